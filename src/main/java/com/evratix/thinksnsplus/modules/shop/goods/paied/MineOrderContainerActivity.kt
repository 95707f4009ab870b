/*
 * Hosts the order pager screen: the activity passes its launch intent extras straight to
 * MineOrderContainerViewPagerFragment as arguments and injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, MineOrderContainerViewPagerFragment>() {

    override fun getFragment(): MineOrderContainerViewPagerFragment {
        return MineOrderContainerViewPagerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }
}
