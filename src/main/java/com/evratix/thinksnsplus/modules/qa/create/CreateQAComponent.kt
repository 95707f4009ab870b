package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the ask screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CreateQAPresenterModule::class])
interface CreateQAComponent {
    fun inject(activity: CreateQAActivity)
}
