/*
 * Hosts a CoinsFragment; componentInject is empty because that fragment builds its own repository
 * and has no injected presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * Hosts the coins page.
 */
class CoinsActivity : TSActivity<IBasePresenter, CoinsFragment>() {

    override fun getFragment(): CoinsFragment = CoinsFragment()

    override fun componentInject() {
    }
}
