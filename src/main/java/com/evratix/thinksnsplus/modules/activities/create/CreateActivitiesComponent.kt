package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the create screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CreateActivitiesPresenterModule::class])
interface CreateActivitiesComponent {
    fun inject(activity: CreateActivitiesActivity)
}
