package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import dagger.Module
import dagger.Provides

@Module
class KownledgeBuyedPresenterModule(private val view: KownledgeBuyedContract.View) {

    /**
     * The list the presenter is built for. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): KownledgeBuyedContract.View {
        return view
    }
}
