package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/**
 * Picks a province, then a city, then a district, and gives them back in "bundle_goods_address".
 */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {

    override fun getFragment(): AreaListFragment = AreaListFragment.newInstance(intent.extras)

    /**
     * The fragment builds its own component.
     */
    override fun componentInject() {
    }

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    companion object {
        /**
         * The last level to pick: 0 province, 1 city, 2 district.
         */
        const val KEY_LEVEL = "bundle_current_level"
    }
}
