/*
 * Opens the return and refund detail screen for one goods order. start() packs the order and a
 * merchant flag into a Bundle under the two keys below. getFragment hands those extras to the
 * fragment, which reads them back. componentInject builds the Dagger graph with the container
 * fragment as the contract view, so that fragment must already exist and implement
 * LookReturnContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookReturnActivity : TSActivity<LookReturnPresenter, LookReturnFragment>() {
    override fun componentInject() {
        DaggerLookReturnComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookReturnModule(LookReturnModule(mContanierFragment as LookReturnContract.View))
                .build().inject(this)
    }

    override fun getFragment(): LookReturnFragment {
        return LookReturnFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        /**
         * LookReturnFragment.initView reads these keys, so renaming one here breaks that lookup.
         */
        const val REFUND_GOODS_ORDER_KEY = "bundle_refund_goods_order"
        const val IS_MERCHANT_KEY = "bundle_is_merchant"

        /**
         * The order must be Parcelable to go into the Bundle, and isMerchant picks which action
         * buttons the fragment wires.
         */
        fun start(context: Context, isMerchant:Boolean,goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(REFUND_GOODS_ORDER_KEY,goodsOrderBean)// 退款订单item
            bundle.putBoolean(IS_MERCHANT_KEY,isMerchant)// 是否为商家
            val intent = Intent(context, LookReturnActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }
}
