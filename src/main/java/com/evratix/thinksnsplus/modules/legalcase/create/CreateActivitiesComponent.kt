package com.evratix.thinksnsplus.modules.legalcase.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects CreateActivitiesActivity, taking the view from CreateActivitiesPresenterModule and the
 * repositories' ServiceManager from AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CreateActivitiesPresenterModule::class])
interface CreateActivitiesComponent : InjectComponent<CreateActivitiesActivity>
