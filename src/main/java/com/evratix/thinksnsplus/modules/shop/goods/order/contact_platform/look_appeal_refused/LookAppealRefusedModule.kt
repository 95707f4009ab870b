package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import dagger.Module
import dagger.Provides

@Module
class LookAppealRefusedModule(private val mView: LookAppealRefusedContract.View) {

    /**
     * The JVM name is fixed to the module-suffixed form an internal function gets.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): LookAppealRefusedContract.View = mView
}
