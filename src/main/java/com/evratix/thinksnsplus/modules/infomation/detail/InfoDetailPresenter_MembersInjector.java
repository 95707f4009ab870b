/*
 * Injects the fields of an InfoDetailPresenter that has already been constructed, in the order
 * InfoDetailPresenter_Factory.get also follows: Application, injectSetup, BaseDynamicRepository,
 * then mInfoRepository. The three providers are stored at creation, and every injectMembers call
 * reads each of them once. The static injectInfoRepository is shared with the factory and is the
 * only writer of that field.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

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
public final class InfoDetailPresenter_MembersInjector implements MembersInjector<InfoDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<InfoRepository> infoRepositoryProvider;

  public InfoDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<InfoDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoDetailPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    // injectSetup comes after the Application so that setup sees it; repeated calls fetch from the
    // providers again and overwrite the earlier values.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());

    injectInfoRepository(instance, infoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailPresenter.mInfoRepository")
  public static void injectInfoRepository(
      InfoDetailPresenter instance, InfoRepository infoRepository) {
    // Direct field assignment, so mInfoRepository must stay accessible from this package; null is
    // stored without any check.
    instance.mInfoRepository = infoRepository;
  }
}
