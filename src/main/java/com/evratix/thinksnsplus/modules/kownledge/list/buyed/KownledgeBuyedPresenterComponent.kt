package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the bought knowledge list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeBuyedPresenterModule::class])
interface KownledgeBuyedPresenterComponent {
    fun inject(fragment: KownledgeBuyedFragment)
}
