/*
 * Assigns the application and repository fields of an IntegrationWithdrawalsPresenter that already
 * exists. The constructor and create store three Providers, and injectMembers calls get() on each
 * one per call. The static injectMBillRepository is shared: the presenter factory and
 * DaggerIntegrationWithdrawalsComponent both call it instead of writing the field themselves.
 * Changes to how mBillRepository is set therefore belong here.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_MembersInjector implements MembersInjector<IntegrationWithdrawalsPresenter> {
  /**
   * Providers are kept instead of values, so repeated injectMembers calls ask each provider again.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public IntegrationWithdrawalsPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  public static MembersInjector<IntegrationWithdrawalsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  @Override
  public void injectMembers(IntegrationWithdrawalsPresenter instance) {
    // Application first, then injectSetup, then the repositories. Changing this order changes what
    // init logic can see.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBillRepository(instance, billRepositoryProvider.get());
  }

  /**
   * Records the qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter.mBillRepository")
  public static void injectMBillRepository(IntegrationWithdrawalsPresenter instance,
      BillRepository mBillRepository) {
    // A direct field write, so mBillRepository must stay non-private. A null argument is stored as
    // is.
    instance.mBillRepository = mBillRepository;
  }
}
