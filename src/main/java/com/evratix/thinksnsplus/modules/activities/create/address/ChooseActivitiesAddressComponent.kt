package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the place picker its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChooseActivitiesAddressPresenterModule::class])
interface ChooseActivitiesAddressComponent {
    fun inject(activity: ChooseActivitiesAddressActivity)
}
