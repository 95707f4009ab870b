/*
 * Creates a fully injected InfoDetailPresenter. get constructs it with the view, injects the
 * Application, runs injectSetup, sets the BaseDynamicRepository and then the presenter's own
 * InfoRepository. The four providers are stored by create and the constructor and read on every
 * get. Each get constructs a new presenter, so reuse depends on the caller, such as the
 * DoubleCheck wrapper in DaggerInfoDetailComponent.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  public final Provider<InfoDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoDetailPresenter_Factory(
      Provider<InfoDetailContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // Inherited fields are filled first. injectSetup runs after the Application is set, so it can
    // depend on it; mInfoRepository, declared on the subclass, comes last.
    InfoDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());

    // Delegates to the static setter of InfoDetailPresenter_MembersInjector, keeping a single code
    // path that writes mInfoRepository.
    InfoDetailPresenter_MembersInjector.injectInfoRepository(instance, infoRepositoryProvider.get());
    return instance;
  }

  public static InfoDetailPresenter_Factory create(
      Provider<InfoDetailContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoDetailPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, infoRepositoryProvider);
  }

  // Creates the presenter from the view alone; get fills every other field afterwards.
  public static InfoDetailPresenter newInstance(
      InfoDetailContract.View view) {
    return new InfoDetailPresenter(view);
  }
}
