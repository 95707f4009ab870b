/*
 * Dagger module that supplies the view given at construction wherever
 * ActivitiesDetailContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import dagger.Module
import dagger.Provides

@Module
class ActivitiesDetailPresenterModule(mView: ActivitiesDetailContract.View) {
    private val view: ActivitiesDetailContract.View = mView

    @Provides
    fun provideView(): ActivitiesDetailContract.View = view
}
