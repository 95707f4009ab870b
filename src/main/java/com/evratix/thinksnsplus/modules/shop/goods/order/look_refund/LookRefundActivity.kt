/*
 * Opens the refund details screen for one goods order. start packs the order and a merchant flag
 * into the intent extras, and getFragment hands those extras to LookRefundFragment.
 * componentInject builds the Dagger component that links LookRefundPresenter to that fragment as
 * its view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookRefundActivity : TSActivity<LookRefundPresenter, LookRefundFragment>() {


    companion object {

        const val KEY_REFUND_GOODS_ORDER = "bundle_refund_goods_order"
        //是否是店家
        const val KEY_IS_MERCHANT = "bundle_is_merchant"


        /**
         * LookRefundFragment.initView reads both keys back, so renaming a key means changing it on
         * both sides.
         */
        fun start(context: Context, isMerchant: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(KEY_REFUND_GOODS_ORDER, goodsOrderBean)
            bundle.putBoolean(KEY_IS_MERCHANT, isMerchant)
            val intent = Intent(context, LookRefundActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {

            // The container fragment is cast to the contract view for the module.
            // LookRefundFragment implements that interface; any other fragment here would throw
            // ClassCastException.
            DaggerLookRefundComponent
                    .builder()
                    .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .setLookRefundModule(LookRefundModule(mContanierFragment as LookRefundContract.View))
                    .build()
                    .inject(this)



    }

    override fun getFragment(): LookRefundFragment {
        return LookRefundFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
