package com.evratix.thinksnsplus.modules.shop.shopping_cart

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartModule(private val mView: ShoppingCartContract.View) {

    /**
     * The cart the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): ShoppingCartContract.View = mView
}
