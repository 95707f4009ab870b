package com.evratix.thinksnsplus.modules.wallet.reward

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the reward screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [RewardPresenterModule::class])
interface RewardComponent {
    fun inject(activity: RewardActivity)
}
