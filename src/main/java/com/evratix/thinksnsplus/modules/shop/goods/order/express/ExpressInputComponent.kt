/*
 * Dagger component that injects the express input fragment, taking app-wide objects from
 * AppComponent and the view from ExpressInputModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ExpressInputModule::class])
interface ExpressInputComponent {
    fun inject(fragment: ExpressInputFragment)
}
