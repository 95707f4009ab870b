/*
 * Hosts the shopping cart screen. start launches it without extras, so intent.extras is null there
 * and ShoppingCartFragment.newInstance receives null.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent

import com.evratix.baseproject.base.TSActivity

/**
 * 购物车
 */
class ShoppingCartActivity : TSActivity<ShoppingCartPresenter, ShoppingCartFragment>() {

    override fun getFragment(): ShoppingCartFragment {
        return ShoppingCartFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
    }


    override fun componentInject() {}
}
