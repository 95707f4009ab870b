/*
 * Creates a DynamicVideoListPresenter from three providers. The contract view goes to the
 * constructor, and Application and BaseDynamicRepository are then set on the instance through the
 * base-class member injectors. Each get() builds a new presenter and calls every provider again.
 * The component wraps this factory in DoubleCheck, so there it runs only once per component
 * instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicVideoListPresenter_Factory implements Factory<DynamicVideoListPresenter> {
  public final Provider<DynamicVideoListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public DynamicVideoListPresenter_Factory(Provider<DynamicVideoListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicVideoListPresenter get() {
    DynamicVideoListPresenter instance = newInstance(contractViewProvider.get());
    // The steps run in a fixed order: constructor, application, injectSetup, then the repository.
    // As a result, injectSetup runs after the application is injected but before the repository
    // is.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DynamicVideoListPresenter_Factory create(Provider<DynamicVideoListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new DynamicVideoListPresenter_Factory(contractViewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * newInstance only constructs the presenter, so a presenter made this way has none of the three
   * member steps applied.
   */
  public static DynamicVideoListPresenter newInstance(DynamicVideoListContract.View contractView) {
    return new DynamicVideoListPresenter(contractView);
  }
}
