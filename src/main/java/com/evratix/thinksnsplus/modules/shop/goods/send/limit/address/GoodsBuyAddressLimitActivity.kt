/*
 * Opens the area-limit screen for a goods item and returns the edited item to its caller. start
 * puts a SendGoodsDataBean into the intent extras under goodsBeanDataKey and launches the screen
 * for a result. getFragment passes those same extras to the fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyAddressLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyAddressLimitFragment>() {

    companion object {
        /**
         * The same key is used for the outgoing extra, for the fragment's argument lookup and for
         * the bean in the result intent.
         */
        const val goodsBeanDataKey = "bundle_goods_bean_data"

        /**
         * requestCode is handed to startActivityForResult, so the caller's onActivityResult
         * receives it back as its requestCode.
         */
        fun start(activity: Activity, requestCode: Int, data: SendGoodsDataBean) {
            val startIntent = Intent(activity, GoodsBuyAddressLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(goodsBeanDataKey, data)
            startIntent.putExtras(bundle)
            activity.startActivityForResult(startIntent, requestCode)
        }
    }

    override fun componentInject() {
    }

    override fun getFragment(): GoodsBuyAddressLimitFragment {
        // If the activity is launched without extras, this passes null and the fragment's onCreate
        // throws.
        return GoodsBuyAddressLimitFragment.newInstance(intent.extras)
    }
}
