package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the area list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [AreaListPresenterModule::class])
interface AreaListPresenterComponent {

    fun inject(fragment: AreaListFragment)
}
