/*
 * Hosts the return-address form for a refund order. The order bean goes into the launch intent,
 * and from there into the fragment's arguments. A Dagger component built around the container
 * fragment injects the presenter. The activity also relays results and new intents to the
 * fragment, because the fragment starts its pickers through this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class RefundInputAddressActivity : TSActivity<RefundInputAddressPresenter, RefundInputAddressFragment>() {
    override fun componentInject() {
        // The module wraps mContanierFragment as the contract view, so the fragment must already
        // exist when injection runs.
        DaggerRefundInputAddressPresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(RefundInputAddressPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): RefundInputAddressFragment = RefundInputAddressFragment.newInstance(intent.extras)

    /**
     * The fragment launches its pickers with mActivity.startActivityForResult, so results arrive
     * here first and must be forwarded or the chosen address would be lost.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An address delivered to an already-running instance is applied to the form; a null intent or
     * a missing address key is ignored by the fragment.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mContanierFragment.applyAddressFromIntent(intent)
    }


    companion object {
        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(RefundInputAddressFragment.bundleGoodsOrderKey, goodsOrderBean)
            val intent = Intent(context, RefundInputAddressActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
