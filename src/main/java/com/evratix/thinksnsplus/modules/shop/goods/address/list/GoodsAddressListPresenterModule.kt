package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(private val mView: GoodsAddressListContract.View) {

    /**
     * The address list the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): GoodsAddressListContract.View = mView
}
