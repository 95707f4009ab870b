/*
 * Dagger component that injects the parcel list fragment, using AppComponent and the view from
 * LogisticListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LogisticListPresenterModule::class])
interface LogisticListPresenterComponent {
    fun inject(fragment: LogisticListFragment)
}
