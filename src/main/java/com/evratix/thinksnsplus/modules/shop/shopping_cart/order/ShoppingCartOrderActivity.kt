package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean

/**
 * Confirms and places the order of the goods chosen in the shopping cart.
 */
class ShoppingCartOrderActivity : TSActivity<ShoppingCartOrderPresenter, ShoppingCartOrderFragment>() {

    override fun getFragment(): ShoppingCartOrderFragment = ShoppingCartOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerShoppingCartOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(ShoppingCartOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The chosen cart goods, and the address to deliver to (asked of the server when null).
         */
        fun start(activity: Activity, data: ArrayList<ShoppingCartOrderBean>, address: GoodsAddressBean?) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(ShoppingCartOrderFragment.ARG_CART_DATA, data)
            bundle.putParcelable(ShoppingCartOrderFragment.ARG_ADDRESS_DATA, address)
            activity.startActivity(Intent(activity, ShoppingCartOrderActivity::class.java).putExtras(bundle))
        }
    }
}
