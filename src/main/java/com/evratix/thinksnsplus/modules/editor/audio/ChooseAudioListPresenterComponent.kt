package com.evratix.thinksnsplus.modules.editor.audio

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the audio chooser its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChooseAudioListPresenterModule::class])
interface ChooseAudioListPresenterComponent {
    fun inject(activity: ChooseAudioListActivity)
}
