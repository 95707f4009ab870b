/*
 * Declares the Dagger component whose generated builder ActivitiesActivity uses to inject its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * AppComponent supplies the shared dependencies, and the presenter module supplies the container
 * view.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class],modules = [ActivitiesContainerPresenterModule::class])
interface ActivitiesContainerComponent: InjectComponent<ActivitiesActivity>
