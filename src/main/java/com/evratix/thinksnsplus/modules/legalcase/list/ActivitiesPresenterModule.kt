/*
 * Dagger module that provides the given fragment view to the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(mContract: ActivitiesListContract.View) {

    var view: ActivitiesListContract.View = mContract

    @Provides
    fun provideView(): ActivitiesListContract.View {
        return view
    }
}
