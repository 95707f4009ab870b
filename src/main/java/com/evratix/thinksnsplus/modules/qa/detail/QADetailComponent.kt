package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the question detail its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [QADetailPresenterModule::class])
interface QADetailComponent {
    fun inject(activity: QADetailActivity)
}
