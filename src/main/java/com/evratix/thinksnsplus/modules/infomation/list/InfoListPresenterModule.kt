/*
 * Supplies the view passed to its constructor wherever the dependency graph needs an
 * InfoListContract.View.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import dagger.Module
import dagger.Provides

@Module
class InfoListPresenterModule(private val view: InfoListContract.View) {

    @Provides
    fun provideInfoListView(): InfoListContract.View {
        return view
    }
}
