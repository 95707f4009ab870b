/*
 * Hosts the points withdrawal fragment and builds its presenter through Dagger.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the points withdrawal.
 */
class IntegrationWithdrawalsActivity : TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment>() {

    override fun getFragment(): IntegrationWithdrawalsFragment = IntegrationWithdrawalsFragment()

    override fun componentInject() {
        // The module hands in the container fragment as the contract View, so the presenter
        // reports to that fragment; the app component supplies the shared dependencies.
        DaggerIntegrationWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
