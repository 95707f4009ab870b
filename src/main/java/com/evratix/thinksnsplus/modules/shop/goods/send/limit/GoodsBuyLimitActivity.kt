/*
 * Hosts the purchase-limit form and exchanges the listing bean with its caller through intent
 * extras. start puts the caller's request code into the bundle as the limit type and also uses it
 * to start the screen for a result. The fragment reads the bean back out with the same key, and
 * returns the edited copy under that key.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

/**
 * @Describe 购买限制页面
 */
class GoodsBuyLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyLimitFragment>() {
    override fun getFragment(): GoodsBuyLimitFragment {
        return GoodsBuyLimitFragment.newInstance(intent.extras)
    }

    /**
     * No Dagger component is built, so this screen gets no injected presenter.
     */
    override fun componentInject() {
    }

    companion object {
        /**
         * The fragment reads and writes extras with these shared keys, so changing a key breaks
         * both directions.
         */
        const val limitTypeKey = "bundle_limit_type"
        const val goodsBeanDataKey = "bundle_goods_bean_data"
        const val requestCodeLimit = 1010
        /**
         * @param requestCode 既作为限制类型传入，也作为请求码
         * @param data 商品发布的基本数据
         */
        fun start(activity: Activity, requestCode: Int, data: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyLimitActivity::class.java)

            val bundle = Bundle()

            // The request code doubles as the limit type, so a caller passing 1010 also sends
            // limit type 1010.
            bundle.putInt(limitTypeKey, requestCode)
            // Stored as a Parcelable, so the fragment must read it with getParcelable under the
            // same key.
            bundle.putParcelable(goodsBeanDataKey, data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
