package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of the brand list, drawing on AppComponent and GoodsBrandListPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsBrandListPresenterModule::class])
interface GoodsBrandListPresenterComponent {
    fun inject(fragment: GoodsBrandListFragment)
}
