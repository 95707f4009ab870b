/*
 * Hosts the goods address list screen: it builds the fragment from the launching intent's extras
 * and hands the back key to that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.TSActivity

/**
 * @Describe 商品收货地址列表
 */
class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): GoodsAddressListFragment {
        val bundle = intent.extras
        return GoodsAddressListFragment.newInstance(bundle)
    }

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

}
