/*
 * Sets the presenter's two lateinit fields directly, with one static method for each; each
 * InjectedFieldSignature names the field it fills. Until these run, reading either field throws
 * UninitializedPropertyAccessException.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RechargePresenter_MembersInjector {
  private RechargePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBackgroundRequestTaskBeanGreenDao")
  public static void injectBackgroundRequestTaskBeanGreenDao(RechargePresenter instance,
      BackgroundRequestTaskBeanGreenDaoImpl backgroundRequestTaskBeanGreenDao) {
    instance.mBackgroundRequestTaskBeanGreenDao = backgroundRequestTaskBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBillRepository")
  public static void injectBillRepository(RechargePresenter instance, BillRepository billRepository) {
    // mBillRepository is the field that recharge uses to ask for the order.
    instance.mBillRepository = billRepository;
  }
}
