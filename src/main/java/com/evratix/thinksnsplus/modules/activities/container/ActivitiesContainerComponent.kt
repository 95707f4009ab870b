package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the activities' tabs screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesContainerPresenterModule::class])
interface ActivitiesContainerComponent {
    fun inject(activity: ActivitiesActivity)
}
