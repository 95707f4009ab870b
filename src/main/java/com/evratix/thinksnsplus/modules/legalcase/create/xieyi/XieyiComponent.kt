/*
 * Dagger component for the agreement screen. It takes AppComponent as a dependency and
 * XieyiPresenterModule for the view, and injects XieyiActivity.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(
        modules = [XieyiPresenterModule::class],
        dependencies = [AppComponent::class]
)
interface XieyiComponent : InjectComponent<XieyiActivity>
