/*
 * Fills the injectable fields of an InfoContainerPresenter that already exists, in the same order
 * as InfoContainerPresenter_Factory.get: Application, then injectSetup, then
 * BaseDynamicRepository, then mInfoRepository. create and the constructor only store the three
 * providers. Each injectMembers call asks every provider once. The factory also calls the static
 * injectInfoRepository directly, so it is the one place that writes mInfoRepository.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoContainerPresenter_MembersInjector implements MembersInjector<InfoContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoContainerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<InfoContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoContainerPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoContainerPresenter instance) {
    // The Application is injected before injectSetup so that setup can see it. Calling
    // injectMembers twice fetches from every provider again and overwrites each field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());

    injectInfoRepository(instance, infoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter.mInfoRepository")
  public static void injectInfoRepository(
      InfoContainerPresenter instance, InfoRepository infoRepository) {
    // Writes the field directly, so mInfoRepository must stay visible to this package; a null
    // argument is stored as it is.
    instance.mInfoRepository = infoRepository;
  }
}
