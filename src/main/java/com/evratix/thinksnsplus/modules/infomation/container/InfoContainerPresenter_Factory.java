/*
 * Creates a fully injected InfoContainerPresenter. get constructs it with the view from
 * viewProvider, fills the inherited Application, runs injectSetup, sets the BaseDynamicRepository
 * and finally the presenter's own InfoRepository. The providers are stored once and read on each
 * get. Each call constructs a new presenter, so any caching is left to the caller, such as the
 * DoubleCheck wrapper in DaggerInfoContainerComponent.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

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
public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
  public final Provider<InfoMainContract.InfoContainerView> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoContainerPresenter_Factory(
      Provider<InfoMainContract.InfoContainerView> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public InfoContainerPresenter get() {
    // Base-class fields go first: injectSetup runs only after the Application has been injected,
    // so it can rely on that field. The subclass repository is set last.
    InfoContainerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());

    // Reuses the static setter of InfoContainerPresenter_MembersInjector, so the factory and the
    // members injector write mInfoRepository the same way.
    InfoContainerPresenter_MembersInjector.injectInfoRepository(instance, infoRepositoryProvider.get());
    return instance;
  }

  public static InfoContainerPresenter_Factory create(
      Provider<InfoMainContract.InfoContainerView> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoContainerPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, infoRepositoryProvider);
  }

  // Builds the presenter with only its view; the remaining fields stay unset until get injects
  // them.
  public static InfoContainerPresenter newInstance(
      InfoMainContract.InfoContainerView view) {
    return new InfoContainerPresenter(view);
  }
}
