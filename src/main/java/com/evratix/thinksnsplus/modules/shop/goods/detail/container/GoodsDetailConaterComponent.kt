package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the goods detail screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsDetailContaerPresenterModule::class])
interface GoodsDetailConaterComponent {
    fun inject(activity: GoodsDetailActivity)
}
