/*
 * Hosts the recharge fragment and builds its presenter through Dagger.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the recharge.
 */
class RechargeActivity : TSActivity<RechargePresenter, RechargeFragment>() {

    override fun getFragment(): RechargeFragment = RechargeFragment()

    /**
     * The module takes the container fragment as the contract View, so presenter results return to
     * that fragment.
     */
    override fun componentInject() {
        DaggerRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setRechargePresenterModule(RechargePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
