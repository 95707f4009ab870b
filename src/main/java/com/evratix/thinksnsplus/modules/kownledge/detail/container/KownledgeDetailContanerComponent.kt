package com.evratix.thinksnsplus.modules.kownledge.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the knowledge detail screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeDetailContanerPresenterModule::class])
interface KownledgeDetailContanerComponent {
    fun inject(activity: KownledgeDetailContainerActivity)
}
