/*
 * Dagger module that supplies the order detail view it was built with wherever
 * OrderDetailContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule(private val view: OrderDetailContract.View) {

    /**
     * Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): OrderDetailContract.View = view
}
