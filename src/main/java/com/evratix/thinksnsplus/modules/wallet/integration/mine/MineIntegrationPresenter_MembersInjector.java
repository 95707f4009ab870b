/*
 * Fills the injectable members of a MineIntegrationPresenter that is already constructed.
 * injectMembers sets the Application from BasePresenter, runs injectSetup, sets the dynamic
 * repository from AppBasePresenter, and last sets the presenter's own mBillRepository, taking a
 * fresh value from each provider. The component and the presenter factory also call the static
 * injectBillRepository for that last step. It writes the field directly and does no null check.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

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
public final class MineIntegrationPresenter_MembersInjector implements MembersInjector<MineIntegrationPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public MineIntegrationPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  public static MembersInjector<MineIntegrationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new MineIntegrationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * The annotation records which field this method writes. mBillRepository must stay visible from
   * this package, because it is assigned here directly without a setter.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mBillRepository")
  public static void injectBillRepository(MineIntegrationPresenter instance,
      BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }

  @Override
  public void injectMembers(MineIntegrationPresenter instance) {
    // Base-class members are set before the subclass field, so setup runs before mBillRepository
    // is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
  }
}
