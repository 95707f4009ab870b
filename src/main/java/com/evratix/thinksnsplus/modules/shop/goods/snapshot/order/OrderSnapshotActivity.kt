/*
 * Opens the order snapshot screen. start puts the order into a Bundle under "bundle_data_order",
 * and getFragment forwards the intent extras unchanged to OrderSnapshortFragment, which reads that
 * same key. The key string has to stay identical in both classes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter

class OrderSnapshotActivity : TSActivity<GoodsDetailContanerPresenter, OrderSnapshortFragment >() {

    override fun componentInject() {
    }

    override fun getFragment(): OrderSnapshortFragment {
        // The extras are the bundle that start built.
        return OrderSnapshortFragment.newInstance((intent.extras))
    }

    companion object {
        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, OrderSnapshotActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("bundle_data_order", goodsOrderBean)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
