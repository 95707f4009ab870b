/*
 * Opens the express input screen. start packs the existing parcel, the orders, a fallback order id
 * and the refund flag into the intent. getFragment then hands those same extras to the fragment,
 * which reads them under the keys declared here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Hosts the express input: a new parcel for the given orders (a return parcel when isRefund), or a
 * change to expressInfo.
 */
class ExpressInputActivity : TSActivity<ExpressInputPresenter, ExpressInputFragment>() {

    companion object {
        const val EXTRA_EXPRESS_INFO = "bundle_express_info"
        const val EXTRA_ORDERS = "bundle_orders"
        const val EXTRA_ORDER_ID = "bundle_order_id"
        const val EXTRA_IS_REFUND = "bundle_is_refund"

        fun start(context: Context, expressInfo: ExpressInfoBean?, orders: ArrayList<GoodsOrderBean>?, orderId: Long, isRefund: Boolean) {
            val intent = Intent(context, ExpressInputActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so a null expressInfo, meaning a
            // new parcel, can still be stored.
            intent.putExtra(EXTRA_EXPRESS_INFO, expressInfo as Parcelable?)
            intent.putParcelableArrayListExtra(EXTRA_ORDERS, orders)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_IS_REFUND, isRefund)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): ExpressInputFragment {
        val fragment = ExpressInputFragment()
        // The extras are passed on unchanged, so this activity and the fragment must keep using
        // the same keys.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun componentInject() {
    }
}
