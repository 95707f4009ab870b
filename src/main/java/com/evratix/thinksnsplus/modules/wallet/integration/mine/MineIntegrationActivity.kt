/*
 * Open so that MineCoinsActivity can reuse it unchanged. Hosts MineIntegrationFragment, and
 * componentInject builds the points component from the app component and a module that wraps
 * mContanierFragment as the view, then injects the activity.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the user's points.
 */
open class MineIntegrationActivity : TSActivity<MineIntegrationPresenter, MineIntegrationFragment>() {

    override fun getFragment(): MineIntegrationFragment = MineIntegrationFragment()

    override fun componentInject() {
        DaggerMineIntegrationComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
