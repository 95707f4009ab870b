package com.evratix.thinksnsplus.modules.home.mine.vip

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the member screen's activity its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [VipPresenterModule::class])
interface VipComponent {

    fun inject(activity: VipActivity)
}
