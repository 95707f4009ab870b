package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives an activities list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesPresenterModule::class])
interface ActivitiesListComponent {
    fun inject(fragment: ActivitiesListFragment)
}
