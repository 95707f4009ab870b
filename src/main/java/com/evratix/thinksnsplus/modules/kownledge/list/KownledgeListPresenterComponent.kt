package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives a knowledge list page its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeListPresenterModule::class])
interface KownledgeListPresenterComponent {
    fun inject(fragment: KownledgeListFragment)
}
