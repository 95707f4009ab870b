package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the address list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsAddressListPresenterModule::class])
interface GoodsAddressListPresenterComponent {

    fun inject(fragment: GoodsAddressListFragment)
}
