/*
 * Opens the screen showing a refused appeal. start packs the order and the buyer-or-seller flag
 * into a bundle. getFragment hands the intent's extras to LookAppealRefusedFragment as arguments.
 * componentInject passes that fragment to LookAppealRefusedModule as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Shows the platform's refusal of an order's appeal, to the buyer or to the seller.
 */
class LookAppealRefusedActivity : TSActivity<LookAppealRefusedPresenter, LookAppealRefusedFragment>() {

    companion object {
        /**
         * The fragment reads the order under this key in initView.
         */
        const val KEY_GOODS_ORDER = "bundle_goods_order"
        const val KEY_IS_SALE_ORDER = "bundle_is_sale_order"

        fun start(context: Context, isSaleOrder: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(KEY_GOODS_ORDER, goodsOrderBean)
            bundle.putBoolean(KEY_IS_SALE_ORDER, isSaleOrder)
            val intent = Intent(context, LookAppealRefusedActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerLookAppealRefusedComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookAppealRefusedModule(LookAppealRefusedModule(mContanierFragment as LookAppealRefusedContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): LookAppealRefusedFragment = LookAppealRefusedFragment.newInstance(intent.extras)
}
