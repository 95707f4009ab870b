package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects ActivitiesDetailActivity with the presenter of its detail fragment.
 */
@FragmentScoped
@Component(modules = [ActivitiesDetailPresenterModule::class], dependencies = [AppComponent::class])
interface ActivitiesDetailComponent : InjectComponent<ActivitiesDetailActivity>
