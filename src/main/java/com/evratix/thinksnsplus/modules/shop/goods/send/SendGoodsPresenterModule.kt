package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val mView: SendGoodsContract.View) {

    /**
     * The screen the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): SendGoodsContract.View = mView
}
