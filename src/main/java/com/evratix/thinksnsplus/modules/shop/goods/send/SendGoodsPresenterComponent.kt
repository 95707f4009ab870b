package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of SendGoodsActivity's presenter, drawing on AppComponent and SendGoodsPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [SendGoodsPresenterModule::class])
interface SendGoodsPresenterComponent {
    fun inject(activity: SendGoodsActivity)
}
