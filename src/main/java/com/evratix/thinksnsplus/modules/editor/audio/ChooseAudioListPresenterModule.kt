package com.evratix.thinksnsplus.modules.editor.audio

import dagger.Module
import dagger.Provides

@Module
class ChooseAudioListPresenterModule(private val mView: ChooseAudioListContract.View) {

    /**
     * The audio list the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): ChooseAudioListContract.View = mView
}
