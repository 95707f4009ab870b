package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the address editor's activity its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [AddGoodsAddressPresenterModule::class])
interface AddGoodsAddressPresenterComponent {

    fun inject(activity: AddGoodsAddressActivity)
}
