/*
 * Dagger module that hands out the view it was constructed with, for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import dagger.Module
import dagger.Provides

@Module
class ChooseActivitiesAddressPresenterModule(var mView: ChooseActivitiesAddressContract.View) {

    @Provides
    fun provideView(): ChooseActivitiesAddressContract.View = mView
}
