/*
 * Opens the order detail screen for one order. start() packs the order and a sale-order flag into
 * a Bundle, and getFragment() hands those same extras to the fragment, so the fragment reads both
 * keys. componentInject() casts the container fragment to the contract view, so that fragment must
 * already be set when injection runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {

    override fun componentInject() {
        DaggerOrderDetailPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .orderDetailPresenterModule(OrderDetailPresenterModule(mContanierFragment as OrderDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): OrderDetailFragment {
        // The Intent extras are passed as they are, so a launch that skips start() gives the
        // fragment no order or flag.
        return OrderDetailFragment.newInstance(intent.extras)
    }

    companion object {

         const val ORDER_EXTRA_KEY = "bundle_data_order"
        const val IS_SALE_ORDER_EXTRA_KEY = "bundle_is_sale_order"

        /**
         * 启动此页面
         */
        fun start(context: Context, goodsOrderBean: GoodsOrderBean, isSaleOrder: Boolean) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            // Both keys are public so the fragment can read the values back under the same names.
            bundle.putParcelable(ORDER_EXTRA_KEY, goodsOrderBean)
            bundle.putBoolean(IS_SALE_ORDER_EXTRA_KEY, isSaleOrder)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
