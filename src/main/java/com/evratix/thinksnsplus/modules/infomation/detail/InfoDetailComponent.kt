package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the news detail its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoDetailPresenterModule::class])
interface InfoDetailComponent {
    fun inject(activity: InfoDetailActivity)
}
