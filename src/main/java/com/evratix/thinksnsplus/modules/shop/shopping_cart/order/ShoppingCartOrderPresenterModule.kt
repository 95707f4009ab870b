package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartOrderPresenterModule(private val mView: ShoppingCartOrderContract.View) {

    /**
     * The cart order screen the presenter drives.
     */
    @Provides
    fun provideView(): ShoppingCartOrderContract.View = mView
}
