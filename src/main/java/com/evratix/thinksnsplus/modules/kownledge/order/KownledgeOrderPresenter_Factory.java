/*
 * Creates a KownledgeOrderPresenter by passing the view to its constructor and then injecting the
 * Application, running setup, and setting the BaseDynamicRepository and the KownledgeRepository.
 * The component memoizes it, so this runs once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeOrderPresenter_Factory implements Factory<KownledgeOrderPresenter> {
  public final Provider<KownledgeOrderContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeOrderPresenter_Factory(Provider<KownledgeOrderContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeOrderPresenter get() {
    // The view provider is read first because the presenter cannot exist without its constructor
    // argument.
    KownledgeOrderPresenter instance = newInstance(contractViewProvider.get());
    // BasePresenter members are set before AppBasePresenter and KownledgeOrderPresenter members,
    // so the injection goes from base class to subclass.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs while both repository fields are still unset, so it may rely only on the
    // Application injected just before.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The subclass's own repository field is filled last through the members injector's static
    // method.
    KownledgeOrderPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static KownledgeOrderPresenter_Factory create(
      Provider<KownledgeOrderContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeOrderPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its fields injected and without setup having run.
   */
  public static KownledgeOrderPresenter newInstance(KownledgeOrderContract.View view) {
    return new KownledgeOrderPresenter(view);
  }
}
