/*
 * Fills the dependency fields of an already constructed BillPresenter from four Providers held by
 * one injector instance. create builds the injector, and injectMembers pulls one value from each
 * Provider and passes it to the per-field setters. The two static inject methods can also be
 * called on their own, which is how DaggerBillComponent wires the presenter without making an
 * injector instance.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BillPresenter_MembersInjector implements MembersInjector<BillPresenter> {
  /**
   * Each Provider is queried once per injectMembers call. Whether presenters share an Application,
   * repository or DAO therefore depends on the Provider passed in, not on this class.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public BillPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  /**
   * Does the same as the constructor with no caching, so each call yields a new injector holding
   * the same Provider references.
   */
  public static MembersInjector<BillPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new BillPresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        rechargeSuccessBeanGreenDaoProvider,
        billRepositoryProvider);
  }

  @Override
  public void injectMembers(BillPresenter instance) {
    // Order follows the class chain: BasePresenter members first, then AppBasePresenter's
    // repository, then BillPresenter's own fields. injectSetup runs only after the application
    // field is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    injectMBillRepository(instance, billRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified target field, and the method writes that field
   * directly. The field must therefore stay non-private and keep this name, and a null argument is
   * stored as-is with no check here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mRechargeSuccessBeanGreenDao")
  public static void injectMRechargeSuccessBeanGreenDao(
      BillPresenter instance, RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao) {
    instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDao;
  }

  /**
   * This is the same direct field write as the DAO setter. DaggerBillComponent calls this static
   * form with a BillRepository it creates itself.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mBillRepository")
  public static void injectMBillRepository(
      BillPresenter instance, BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }
}
