package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of the goods order screen, drawing on AppComponent and GoodsOrderPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsOrderPresenterModule::class])
interface GoodsOrderComponent {

    fun inject(activity: GoodsOrderActivity)
}
