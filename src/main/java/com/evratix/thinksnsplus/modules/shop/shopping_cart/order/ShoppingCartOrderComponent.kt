package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of the cart order screen, drawing on AppComponent and ShoppingCartOrderPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ShoppingCartOrderPresenterModule::class])
interface ShoppingCartOrderComponent {

    fun inject(activity: ShoppingCartOrderActivity)
}
