/*
 * Fills the injectable fields of an IntegrationRechargePresenter that was already constructed
 * elsewhere. The constructor and create only store four Providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider and passes the results to the
 * shared base-presenter injectors and to this class's two static setters. Those setters are public
 * and static, so a caller that supplies its own instances can assign mBillRepository or
 * mUserInfoRepository without going through injectMembers.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_MembersInjector implements MembersInjector<IntegrationRechargePresenter> {
  /**
   * Providers are kept instead of values, so each call to injectMembers asks every provider again.
   * Whether that yields a new or a shared object depends on the provider passed in.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public IntegrationRechargePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<IntegrationRechargePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * The order is fixed. The application is set, then injectSetup runs, then the repositories. Any
   * init logic can therefore use the application, but mBillRepository and mUserInfoRepository are
   * still unset when it runs.
   */
  @Override
  public void injectMembers(IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBillRepository(instance, billRepositoryProvider.get());
    injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * The annotation records the exact qualified name of the field that this setter assigns.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mBillRepository")
  public static void injectMBillRepository(IntegrationRechargePresenter instance,
      BillRepository mBillRepository) {
    // A plain field write, so mBillRepository must be non-private in the presenter. A null
    // argument is stored as given, with no check here.
    instance.mBillRepository = mBillRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(IntegrationRechargePresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
