package com.evratix.thinksnsplus.modules.follow_fans

import dagger.Module
import dagger.Provides

@Module
class FollowFansListPresenterModule(private val view: FollowFansListContract.View) {

    /**
     * The list the presenter is built for.
     */
    @Provides
    fun provideContractView(): FollowFansListContract.View {
        return view
    }
}
