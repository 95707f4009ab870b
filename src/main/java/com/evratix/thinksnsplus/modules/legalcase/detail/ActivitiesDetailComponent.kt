/*
 * Dagger component for the case detail screen. It depends on AppComponent and uses
 * ActivitiesDetailPresenterModule to supply the view when injecting ActivitiesDetailActivity.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ActivitiesDetailPresenterModule::class], dependencies = [AppComponent::class])
interface ActivitiesDetailComponent : InjectComponent<ActivitiesDetailActivity>
