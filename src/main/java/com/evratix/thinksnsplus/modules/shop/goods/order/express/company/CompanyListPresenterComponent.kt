package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the express company list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CompanyListPresenterModule::class])
interface CompanyListPresenterComponent {
    fun inject(fragment: CompanyListFragment)
}
