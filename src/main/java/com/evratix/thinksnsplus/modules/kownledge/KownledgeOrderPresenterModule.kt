package com.evratix.thinksnsplus.modules.kownledge

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract
import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule(private val view: KownledgeOrderContract.View) {

    /**
     * The buy screen the presenter is built for. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): KownledgeOrderContract.View {
        return view
    }
}
