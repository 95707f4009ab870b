package com.evratix.thinksnsplus.modules.shop.shopping_cart

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Injector of the shopping cart, scoped to it, drawing on AppComponent and ShoppingCartModule.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ShoppingCartModule::class])
interface ShoppingCartComponent {

    fun inject(shoppingCartFragment: ShoppingCartFragment)
}
