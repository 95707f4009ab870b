/*
 * Opens the refund or return screen for one order and wires its presenter. start puts the order
 * and the type into the intent, getFragment hands those extras to ApplyRefundFragment as its
 * arguments, and componentInject gives that fragment to ApplyRefundModule as the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Hosts the refund or return request of one order.
 */
class ApplyRefundActivity : TSActivity<ApplyRefundPresenter, ApplyRefundFragment>() {

    companion object {
        /** type: "RF_APPLY" for a refund, "RT_APPLY" for a return. */
        fun start(context: Context, type: String, order: GoodsOrderBean) {
            val intent = Intent(context, ApplyRefundActivity::class.java)
            // The cast makes Kotlin choose the Parcelable overload of putExtra.
            intent.putExtra("bundle_refund_goods_order", order as Parcelable)
            intent.putExtra("bundle_refund_type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The fragment reads "bundle_refund_goods_order" and "bundle_refund_type" from these extras.
     */
    override fun getFragment(): ApplyRefundFragment = ApplyRefundFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerApplyRefundComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .applyRefundModule(ApplyRefundModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
