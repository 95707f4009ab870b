package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListPresenterModule(private val mView: AreaListContract.View) {

    /**
     * The area list the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): AreaListContract.View = mView
}
