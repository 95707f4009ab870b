/*
 * Shows the withdraw fragment and gives it a presenter built from the app graph.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the withdraw form.
 */
class WithdrawalsActivity : TSActivity<WithDrawalsPresenter, WithdrawalsFragment>() {

    override fun getFragment(): WithdrawalsFragment = WithdrawalsFragment()

    override fun componentInject() {
        // The fragment wrapped in the module becomes the presenter's view. Each call builds a new
        // component and a new presenter.
        DaggerWithDrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .withDrawalsPresenterModule(WithDrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
