/*
 * Builds a MineIntegrationPresenter from four providers. get() creates the presenter with the
 * contract view, then fills its Application, runs injectSetup, and sets its dynamic and bill
 * repositories. It calls each provider once per presenter. newInstance only runs the constructor
 * and leaves every injected member unset, which is why the component follows it with its own
 * injectPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_Factory implements Factory<MineIntegrationPresenter> {
  public final Provider<MineIntegrationContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public MineIntegrationPresenter_Factory(
      Provider<MineIntegrationContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  public static MineIntegrationPresenter_Factory create(
      Provider<MineIntegrationContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new MineIntegrationPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * DaggerMineIntegrationComponent.createPresenter calls this method. The result has no
   * Application or repositories until they are injected separately.
   */
  public static MineIntegrationPresenter newInstance(MineIntegrationContract.View contractView) {
    return new MineIntegrationPresenter(contractView);
  }

  @Override
  public MineIntegrationPresenter get() {
    // These steps run in the same order as MineIntegrationPresenter_MembersInjector.injectMembers
    // and the component's injectPresenter. A presenter made by any of the three paths goes through
    // the same sequence.
    MineIntegrationPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }
}
