package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives a news list page its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [InfoListPresenterModule::class])
interface InfoListComponent {
    fun inject(infoListFragment: InfoListFragment)
}
