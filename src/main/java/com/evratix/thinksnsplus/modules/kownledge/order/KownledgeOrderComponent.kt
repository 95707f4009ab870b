/*
 * Combines KownledgeOrderPresenterModule with AppComponent's bindings; its one inject method
 * targets the activity, not the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule
import dagger.Component

/**
 * Gives the buy screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeOrderPresenterModule::class])
interface KownledgeOrderComponent {
    fun inject(activity: KownledgeOrderActivity)
}
