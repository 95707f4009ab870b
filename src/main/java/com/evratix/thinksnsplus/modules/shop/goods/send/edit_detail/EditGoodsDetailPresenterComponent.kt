/*
 * Declares the injection entry point for the goods detail editing screen. Dagger generates the
 * implementation, which needs an AppComponent instance and the module's view to be built.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of EditGoodsDetailActivity's presenter, drawing on AppComponent and EditGoodsDetailPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [EditGoodsDetailPresenterModule::class])
interface EditGoodsDetailPresenterComponent {
    fun inject(activity: EditGoodsDetailActivity)
}
