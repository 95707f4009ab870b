package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val mView: EditGoodsDetailContract.View) {

    /**
     * The screen the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): EditGoodsDetailContract.View = mView
}
