/*
 * Hosts the negotiate screen for a goods order. start() puts the order into a bundle as a
 * Parcelable under GOODS_ORDER_BUNDLE_KEY and launches the activity. getFragment passes those same
 * extras to the fragment, and componentInject builds the Dagger component, using the container
 * fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class ApplyNegotiateActivity : TSActivity<ApplyNegotiatePresenter, ApplyNegotiateFragment>() {
    companion object {
        const val GOODS_ORDER_BUNDLE_KEY = "bundle_refund_goods_order"

        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(GOODS_ORDER_BUNDLE_KEY, goodsOrderBean)
            val intent = Intent(context, ApplyNegotiateActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // mContanierFragment is cast to ApplyNegotiateContract.View, so the fragment from
        // getFragment must implement that contract, or the cast throws.
        DaggerApplyNegotiateComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder
                        .getAppComponent())
                .applyNegotiateModule(ApplyNegotiateModule(mContanierFragment as ApplyNegotiateContract.View))
                .build().inject(this)
    }

    override fun getFragment(): ApplyNegotiateFragment {
        // The extras are the bundle built in start(), so the fragment receives the order under
        // GOODS_ORDER_BUNDLE_KEY.
        return ApplyNegotiateFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are only passed on to the superclass; this activity does nothing else with them.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
