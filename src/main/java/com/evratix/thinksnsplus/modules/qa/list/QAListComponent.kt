package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives a question list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [QAListPresenterModule::class])
interface QAListComponent {
    fun inject(fragment: QAListFragment)
}
