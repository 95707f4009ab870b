package com.evratix.thinksnsplus.modules.shop.goods.address.add

import dagger.Module
import dagger.Provides

@Module
class AddGoodsAddressPresenterModule(private val mView: AddGoodsAddressContract.View) {

    /**
     * The address editor the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): AddGoodsAddressContract.View = mView
}
