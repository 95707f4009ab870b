package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import dagger.Module
import dagger.Provides

@Module
class GoodsBrandListPresenterModule(private val mView: GoodsBrandListContract.View) {

    /**
     * The brand list the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): GoodsBrandListContract.View = mView
}
