/*
 * Builds an IntegrationRechargePresenter from five providers. get() constructs it with the
 * contract view, then sets the Application, runs injectSetup, and sets the dynamic, bill and user
 * info repositories. It takes one value from each provider per call. newInstance only constructs
 * the presenter and leaves every injected member unset, and DaggerIntegrationRechargeComponent
 * fills them with its own injectPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_Factory implements Factory<IntegrationRechargePresenter> {
  public final Provider<IntegrationRechargeContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  /**
   * The value from this provider is set on the presenter exactly as returned. Unlike the
   * component, this factory does no further injection into the repository.
   */
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public IntegrationRechargePresenter_Factory(
      Provider<IntegrationRechargeContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static IntegrationRechargePresenter_Factory create(
      Provider<IntegrationRechargeContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Runs the constructor alone. The presenter it returns has none of its injected members set.
   */
  public static IntegrationRechargePresenter newInstance(
      IntegrationRechargeContract.View contractView) {
    return new IntegrationRechargePresenter(contractView);
  }

  @Override
  public IntegrationRechargePresenter get() {
    // The view provider is read first, so if it fails, construction stops before any other
    // provider is called.
    IntegrationRechargePresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup sits between setting the Application and setting the repositories, matching the
    // component's injectPresenter. Setup therefore runs with the Application set but without any
    // of the three repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectMBillRepository(instance, billRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }
}
