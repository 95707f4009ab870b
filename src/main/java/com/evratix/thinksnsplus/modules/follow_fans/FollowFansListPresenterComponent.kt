package com.evratix.thinksnsplus.modules.follow_fans

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives a follow or fans list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [FollowFansListPresenterModule::class])
interface FollowFansListPresenterComponent {
    fun inject(fragment: FollowFansListFragment)
}
