/*
 * Launches the goods snapshot screen for one order. start() puts the order id into an extras
 * bundle, and getFragment() hands those extras to GoodsSnapshotFragment as its arguments.
 * componentInject() builds the goods-detail container Dagger component, with the container
 * fragment as the presenter's view, and injects it into this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.DaggerGoodsDetailConaterComponent
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContaerPresenterModule
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerContract
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter

/**
 *@Describe 商品快照Activity
 */
class GoodsSnapshotActivity : TSActivity<GoodsDetailContanerPresenter, GoodsSnapshotFragment>() {

    override fun componentInject() {
        // The presenter module gets mContanierFragment as the container contract's View, so
        // presenter results are delivered to that fragment.
        DaggerGoodsDetailConaterComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .presenterModule(GoodsDetailContaerPresenterModule(mContanierFragment as GoodsDetailContanerContract.View))
            .build()
            .inject(this)
    }

    override fun getFragment(): GoodsSnapshotFragment {
        // The launch extras are passed through unchanged, so ORDER_ID_KEY reaches the fragment;
        // they are null if the activity was started without a bundle.
        return GoodsSnapshotFragment.newInstance(intent.extras)
    }

    companion object {
        /**
         * GoodsSnapshotFragment.initData reads the order id under this same key, so both sides
         * must use this constant.
         */
        const val ORDER_ID_KEY = "bundle_order_id"
        /**
         * 启动商品快照页面
         */
        fun start(context: Context, orderId: Long) {
            context.startActivity(Intent(context, GoodsSnapshotActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putLong(ORDER_ID_KEY, orderId)
                })
            })
        }
    }
}
