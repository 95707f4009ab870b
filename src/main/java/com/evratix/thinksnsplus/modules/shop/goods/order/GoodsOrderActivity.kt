package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Confirms and places the order of one goods: "goods_data" (the goods) and "is_origin" (bought at
 * its original price) in the extras.
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    override fun getFragment(): GoodsOrderFragment = GoodsOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerGoodsOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(GoodsOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

}
