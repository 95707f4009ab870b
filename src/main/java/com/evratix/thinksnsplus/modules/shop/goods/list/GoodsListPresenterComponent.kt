package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of a goods list, scoped to it, drawing on AppComponent and GoodsListPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsListPresenterModule::class])
interface GoodsListPresenterComponent {

    fun inject(goodsListFragment: GoodsListFragment)
}
