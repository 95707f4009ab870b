/*
 * A Dagger component with a fragment scope. It draws on AppComponent and ActivitiesPresenterModule
 * to inject an ActivitiesListFragment.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ActivitiesPresenterModule::class))
interface ActivitiesListComponent : InjectComponent<ActivitiesListFragment>
