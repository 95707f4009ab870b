/*
 * Starts the parcel list for one order: start puts the order under the fragment's own key, and
 * getFragment passes all the extras on as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Hosts the list of an order's parcels.
 */
class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    companion object {
        fun start(context: Context, goodsOrder: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra(LogisticListFragment.EXTRA_GOODS_ORDER, goodsOrder as Parcelable)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): LogisticListFragment = LogisticListFragment.newInstance(intent.extras)

    override fun componentInject() {
    }
}
