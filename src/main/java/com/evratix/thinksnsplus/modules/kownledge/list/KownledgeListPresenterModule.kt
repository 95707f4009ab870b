package com.evratix.thinksnsplus.modules.kownledge.list

import dagger.Module
import dagger.Provides

@Module
class KownledgeListPresenterModule(private val view: KownledgeListContract.View) {

    /**
     * The page the presenter is built for.
     */
    @Provides
    fun provideContractView(): KownledgeListContract.View {
        return view
    }
}
