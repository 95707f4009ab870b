package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives a goods order list its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [GoodsOrderMsgListPresenterModule::class])
interface GoodsOrderMsgListPresenterComponent {
    fun inject(fragment: GoodsOrderMsgListFragment)
}
