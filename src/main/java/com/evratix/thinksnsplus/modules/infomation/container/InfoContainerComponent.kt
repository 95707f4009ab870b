package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the news container its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoContainerPresenterModule::class])
interface InfoContainerComponent {
    fun inject(activity: InfoActivity)
}
