/*
 * Dagger component in the fragment scope that injects LookReturnActivity from AppComponent's
 * bindings and LookReturnModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookReturnModule::class])
interface LookReturnComponent {
    fun inject(activity: LookReturnActivity)
}
