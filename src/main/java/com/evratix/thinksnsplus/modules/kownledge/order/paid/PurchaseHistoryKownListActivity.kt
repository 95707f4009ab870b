package com.evratix.thinksnsplus.modules.kownledge.order.paid

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

/**
 * The knowledge the user bought (Home's "Bought knowledge"); the list builds its own presenter.
 */
class PurchaseHistoryKownListActivity : TSActivity<KownOrderMsgListPresenter, PurchaseHistoryKownListFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): PurchaseHistoryKownListFragment =
            PurchaseHistoryKownListFragment.newInstance(intent.extras ?: android.os.Bundle())
}
