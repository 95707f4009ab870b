/*
 * Hosts a BillFragment. componentInject builds the bill component from the app component and a
 * module that wraps mContanierFragment as the view, then injects the activity. That fragment must
 * already exist when componentInject runs.
 */
package com.evratix.thinksnsplus.modules.wallet.bill

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the bill list.
 */
class BillActivity : TSActivity<BillPresenter, BillFragment>() {

    override fun getFragment(): BillFragment = BillFragment()

    override fun componentInject() {
        DaggerBillComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .billPresenterModule(BillPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
