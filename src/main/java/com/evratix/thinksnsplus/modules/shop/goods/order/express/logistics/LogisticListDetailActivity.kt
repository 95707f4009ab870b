/*
 * Opens the logistics detail screen. start packs the express info, the goods order and a refund
 * flag into intent extras. getFragment passes those extras unchanged to LogisticListDetailFragment
 * as its arguments, so both sides must use the fragment's key constants.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListDetailActivity : TSActivity<LogisticListDetailPresenter, LogisticListDetailFragment>() {

    companion object {
        /**
         * isRefundExpress defaults to false, and all three values travel in one Bundle added with
         * putExtras.
         */
        fun start(context: Context, expressInfo: ExpressInfoBean, goodsOrder: GoodsOrderBean, isRefundExpress: Boolean = false) {
            var intent = Intent(context, LogisticListDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(LogisticListDetailFragment.EXTRA_EXPRESS_INFO, expressInfo)
            bundle.putParcelable(LogisticListDetailFragment.EXTRA_GOODS_ORDER, goodsOrder)
            bundle.putBoolean(LogisticListDetailFragment.EXTRA_IS_REFUND_EXPRESS, isRefundExpress)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Left empty here because the fragment builds its own Dagger component in onCreate.
     */
    override fun componentInject() {
    }

    override fun getFragment(): LogisticListDetailFragment {
        return LogisticListDetailFragment.newInstance(intent.extras)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks up a view by id once and keeps it. A lookup that finds nothing returns null without
     * being stored, so a later call searches again.
     */
    fun getCachedView(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View>(resId).also { view ->
            if (view == null) return null
            viewCache[resId] = view
        }
    }

}
