package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the order detail its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [OrderDetailPresenterModule::class])
interface OrderDetailPresenterComponent {
    fun inject(activity: OrderDetailActivity)
}
