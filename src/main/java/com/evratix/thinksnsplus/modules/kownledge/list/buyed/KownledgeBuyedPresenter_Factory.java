/*
 * Creates a KownledgeBuyedPresenter from four providers: the view is passed to the constructor,
 * and then Application, the setup method, BaseDynamicRepository and KownledgeRepository are
 * injected in that fixed order. The component wraps this factory in DoubleCheck, so get() normally
 * runs once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_Factory implements Factory<KownledgeBuyedPresenter> {
  public final Provider<KownledgeBuyedContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeBuyedPresenter_Factory(Provider<KownledgeBuyedContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeBuyedPresenter get() {
    // Construction comes first because every later injector call needs an existing instance.
    KownledgeBuyedPresenter instance = newInstance(contractViewProvider.get());
    // Base-class members are injected before subclass members, so BasePresenter's Application is
    // set before anything in AppBasePresenter or KownledgeBuyedPresenter.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs the setup method after Application is set but before either repository is assigned, so
    // setup can use the Application but not those repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The subclass field comes last; a call to kownledgeRepository made from the constructor or
    // from setup would still find it unset.
    KownledgeBuyedPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static KownledgeBuyedPresenter_Factory create(
      Provider<KownledgeBuyedContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeBuyedPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Builds the presenter without any field injection, so callers of newInstance must inject the
   * members themselves.
   */
  public static KownledgeBuyedPresenter newInstance(KownledgeBuyedContract.View view) {
    return new KownledgeBuyedPresenter(view);
  }
}
