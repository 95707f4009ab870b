/*
 * Hands the list view it was built with to the component as the contract view.
 */
package com.evratix.thinksnsplus.modules.qa.list

import dagger.Module
import dagger.Provides

@Module
class QAListPresenterModule(private val view: QAListContract.View) {

    @Provides
    fun provideContractView(): QAListContract.View {
        return view
    }
}
