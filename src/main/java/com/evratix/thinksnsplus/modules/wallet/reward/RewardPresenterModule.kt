/*
 * Gives Dagger the passed view as the reward contract View.
 */
package com.evratix.thinksnsplus.modules.wallet.reward

import dagger.Module
import dagger.Provides

@Module
class RewardPresenterModule(private val view: RewardContract.View) {
    @Provides
    fun provideRewardContractView(): RewardContract.View = view
}
