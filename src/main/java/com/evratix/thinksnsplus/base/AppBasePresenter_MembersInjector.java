/*
 * Fills the injected members of an AppBasePresenter from two providers, one for the Application
 * and one for the BaseDynamicRepository. injectMembers does the base presenter's part first (the
 * application, then its setup step) and writes mBaseDynamicRepository only after that. Anything
 * that setup step does therefore cannot yet rely on the dynamic repository.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<AppBasePresenter<V>> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AppBasePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static <V extends IBaseView> MembersInjector<AppBasePresenter<V>> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new AppBasePresenter_MembersInjector<V>(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AppBasePresenter<V> instance) {
    // Each call asks every provider again, so whether presenters share one repository depends on
    // the provider passed to create.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppBasePresenter.mBaseDynamicRepository")
  public static <V extends IBaseView> void injectBaseDynamicRepository(AppBasePresenter<V> instance,
      BaseDynamicRepository mBaseDynamicRepository) {
    // A plain field write, which works because the field is protected and this class sits in the
    // same package.
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }
}
