/*
 * Starts the screen where the seller handles a refund request. start puts the request type and the
 * order in the intent, and getFragment passes them on as the fragment's arguments. componentInject
 * builds the Dagger component with the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Hosts the seller's handling of a refund ("RF_APPLY") or return ("RT_APPLY") request.
 */
class HandleRefundActivity : TSActivity<HandleRefundPresenter, HandleRefundFragment>() {

    companion object {
        const val KEY_REFUND_TYPE = "bundle_refund_type"
        const val KEY_GOODS_ORDER = "bundle_refund_goods_order"

        /**
         * The fragment reads type back to pick its title and branch, and treats any value other
         * than "RT_APPLY" as a refund.
         */
        fun start(context: Context, type: String, order: GoodsOrderBean) {
            val intent = Intent(context, HandleRefundActivity::class.java)
            intent.putExtra(KEY_REFUND_TYPE, type)
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra(KEY_GOODS_ORDER, order as Parcelable)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): HandleRefundFragment = HandleRefundFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerHandleRefundComponent.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(HandleRefundModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
