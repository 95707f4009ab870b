/*
 * Hosts IntegrationRechargeFragment. componentInject builds the recharge component from the app
 * component and a presenter module that wraps mContanierFragment as the view, then injects the
 * activity. That fragment must already exist when componentInject runs.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the points recharge.
 */
class IntegrationRechargeActivity : TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment>() {

    override fun getFragment(): IntegrationRechargeFragment = IntegrationRechargeFragment()

    override fun componentInject() {
        DaggerIntegrationRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
