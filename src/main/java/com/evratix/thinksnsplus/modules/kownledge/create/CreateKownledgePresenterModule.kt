/*
 * Dagger module that hands the create screen's view, given at construction, to the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import dagger.Module
import dagger.Provides

@Module
class CreateKownledgePresenterModule(private val view: CreateKownledgeContract.View) {

    @Provides
    fun provideContractView(): CreateKownledgeContract.View {
        return view
    }
}
