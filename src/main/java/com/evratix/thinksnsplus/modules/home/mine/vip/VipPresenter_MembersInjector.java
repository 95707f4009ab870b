/*
 * Injects the inherited members of an existing VipPresenter: first the Application and the
 * injectSetup step from the base presenter layer, then the BaseDynamicRepository from the
 * AppBasePresenter layer. It carries the same sequence as VipPresenter_Factory.get, but it never
 * calls the constructor, so it applies to an instance created elsewhere.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipPresenter_MembersInjector implements MembersInjector<VipPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public VipPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<VipPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new VipPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(VipPresenter instance) {
    // Each call pulls fresh values from both providers. Injecting the same presenter twice re-runs
    // all three steps, including injectSetup.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
