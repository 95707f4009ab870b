/*
 * Hosts the collections tab screen: the activity builds its only fragment from the launching
 * intent's extras, and it injects no components.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerActivity : TSActivity<GoodsListPresenter, MineCircleContainerViewPagerFragment>() {
    override fun getFragment(): MineCircleContainerViewPagerFragment {

        // The intent's extras become the fragment's arguments unchanged, even when they are null.
        return MineCircleContainerViewPagerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }

}
