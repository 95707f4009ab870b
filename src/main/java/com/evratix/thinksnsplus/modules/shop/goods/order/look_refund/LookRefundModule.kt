package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import dagger.Module
import dagger.Provides

@Module
class LookRefundModule(val mView: LookRefundContract.View) {

    /**
     * Hands the fragment passed in by the activity to Dagger, which injects it into the
     * presenter's constructor.
     */
    @Provides
    fun provideView(): LookRefundContract.View = mView

}
