/*
 * Dagger component that injects the parcel detail fragment, using AppComponent's objects and the
 * view from LogisticListDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LogisticListDetailPresenterModule::class])
interface LogisticListDetailPresenterComponent {
    fun inject(fragment: LogisticListDetailFragment)
}
