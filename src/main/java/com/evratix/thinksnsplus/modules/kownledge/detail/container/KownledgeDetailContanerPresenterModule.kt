/*
 * Dagger module that passes the detail screen's view, given by the activity, to the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

@Module
class KownledgeDetailContanerPresenterModule(private val view: KownledgeDetailContanerContract.View) {

    @Provides
    fun provideContractView(): KownledgeDetailContanerContract.View = view
}
