package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the editor screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [TSEditorPresenterModule::class])
interface TSEditorPresenterComponent {
    fun inject(activity: TSEditorActivity)
}
