/*
 * Dagger component that takes app-wide dependencies from AppComponent and the view from
 * ChooseActivitiesAddressPresenterModule, and injects ChooseActivitiesAddressActivity.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChooseActivitiesAddressPresenterModule::class])
internal interface ChooseActivitiesAddressComponent : InjectComponent<ChooseActivitiesAddressActivity>
