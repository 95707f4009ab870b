/*
 * Hosts SendGoodsFragment for sending or editing goods, with its presenter injected through
 * Dagger. startForResult passes a GoodsBean as a parcelable extra, while start launches with no
 * extras. Either way, the intent extras go to SendGoodsFragment.newInstance. Activity results and
 * back presses are forwarded to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    companion object {

        /**
         * Bundle key under which startForResult stores the GoodsBean.
         */
        const val EXTRA_GOODS_BEAN_DATA = "bundle_edit_goods_bean_data"

        /**
         * requestCode is passed to startActivityForResult, so the result comes back to the
         * caller's onActivityResult under that code.
         */
        fun startForResult(activity: Activity, goodsBean: GoodsBean, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SendGoodsActivity::class.java)
                    .apply {
                        val bundle = Bundle()
                        bundle.putParcelable(EXTRA_GOODS_BEAN_DATA, goodsBean)
                        putExtras(bundle)
                    }, requestCode)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, SendGoodsActivity::class.java))
        }
    }

    override fun componentInject() {
        // The presenter module is built with mContanierFragment.
        DaggerSendGoodsPresenterComponent.builder().setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(SendGoodsPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    /**
     * intent.extras is null when the activity is launched through start, since start adds no
     * extras.
     */
    override fun getFragment(): SendGoodsFragment = SendGoodsFragment.newInstance(intent.extras)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the fragment after the activity's own handling.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not close on back by itself; what happens is
        // left to the fragment.
        mContanierFragment.onBackPressed()
    }

    /**
     * Views cached by id for findCachedView. Unlike the search fragment's cache, nothing here
     * clears it automatically; clearCachedViews must be called.
     */
    private val cachedViews = mutableMapOf<Int, View>()


    /**
     * clear cached views.
     */
    fun clearCachedViews() {
        cachedViews.clear()
    }

    /**
     * lookup the view from cached views, findViewById if needed.
     */
    @Suppress("UNUSED")
    fun findCachedView(i: Int): View? {
        var cv = cachedViews[i]
        if (cv == null) {
            // Null results are not cached, so missing ids are looked up again on each call.
            cv = this.findViewById<View>(i)?.apply { cachedViews[i] = this }
        }
        return cv
    }
}
