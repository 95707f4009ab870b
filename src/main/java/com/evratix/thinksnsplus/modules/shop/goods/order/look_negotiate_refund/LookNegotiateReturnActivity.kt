/*
 * Hosts the screen that shows a negotiated return for a goods order, started with the order and a
 * merchant flag in its extras. The same extras are handed unchanged to the fragment, and that
 * fragment doubles as the view injected into the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookNegotiateReturnActivity : TSActivity<LookNegotiateReturnPresenter, LookNegotiateReturnFragment>() {

    companion object {
        const val BUNDLE_REFUND_GOODS_ORDER = "bundle_refund_goods_order"
        const val BUNDLE_IS_MERCHANT = "bundle_is_merchant"

        /**
         * Both values go into one Bundle, so the fragment built in getFragment receives the order
         * and the flag together.
         */
        fun start(context: Context, isMerchant: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_REFUND_GOODS_ORDER, goodsOrderBean)
            bundle.putBoolean(BUNDLE_IS_MERCHANT, isMerchant)
            val intent = Intent(context, LookNegotiateReturnActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerLookNegotiateReturnComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLookNegotiateReturnModule(LookNegotiateReturnModule(mContanierFragment as LookNegotiateReturnContract.View))
                .build().inject(this)
    }

    override fun getFragment(): LookNegotiateReturnFragment {
        return LookNegotiateReturnFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
