/*
 * Creates IntegrationWithdrawalsPresenter objects from four Providers. The view goes through the
 * constructor, and the application and both repositories are assigned as fields afterwards, in the
 * same order the members injector uses. get repeats the full sequence on every call, so each call
 * returns a new presenter. newInstance only constructs the presenter, so callers such as the
 * component must inject the fields themselves.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_Factory implements Factory<IntegrationWithdrawalsPresenter> {
  public final Provider<IntegrationWithdrawalsContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public IntegrationWithdrawalsPresenter_Factory(
      Provider<IntegrationWithdrawalsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public IntegrationWithdrawalsPresenter get() {
    // The view is set by the constructor, so it is already in place when injectSetup runs, unlike
    // the two repositories.
    IntegrationWithdrawalsPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the application is set and before the repositories are assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the members injector's static setter, so the logic that assigns this field lives in
    // one place only.
    IntegrationWithdrawalsPresenter_MembersInjector.injectMBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static IntegrationWithdrawalsPresenter_Factory create(
      Provider<IntegrationWithdrawalsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * Does no injection: a presenter from here has no application or repositories until its fields
   * are set.
   */
  public static IntegrationWithdrawalsPresenter newInstance(IntegrationWithdrawalsContract.View view) {
    return new IntegrationWithdrawalsPresenter(view);
  }
}
