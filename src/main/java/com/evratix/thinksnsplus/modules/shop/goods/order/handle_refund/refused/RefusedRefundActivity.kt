/*
 * Hosts the refund-handling screen for one goods order. start packs the order and a refund type
 * into the intent extras, and getFragment hands those same extras to the fragment. componentInject
 * then builds a Dagger component whose module holds that fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class RefusedRefundActivity : TSActivity<RefusedRefundPresenter, RefusedRefundFragment>() {
    override fun componentInject() {
        // The cast works because RefusedRefundFragment implements RefusedRefundContract.View, so
        // the module is given the hosted fragment itself.
        val fm = mContanierFragment as RefusedRefundContract.View
        DaggerRefusedRefundComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(RefusedRefundModule(fm))
                .build()
                .inject(this)
    }


    override fun getFragment(): RefusedRefundFragment {
        return RefusedRefundFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val refundTypeKey = "bundle_refund_type"
        const val goodsOrderKey = "bundle_refund_goods_order"

        /**
         * The type defaults to "RF_APPLY" only when omitted. An explicit null is stored as null,
         * and the fragment then falls back to "RF_APPLY".
         */
        fun start(context: Context, type: String? = "RF_APPLY", goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()

            bundle.putParcelable(goodsOrderKey, goodsOrderBean)
            bundle.putString(refundTypeKey, type)
            val intent = Intent(context, RefusedRefundActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
