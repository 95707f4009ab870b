package com.evratix.thinksnsplus.modules.editor.audio

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import java.io.File

/**
 * Chooses an audio file of the device for the editor.
 */
interface ChooseAudioListContract {

    interface View : IBaseView<Presenter> {
        fun showAudios(audios: List<File>)
    }

    interface Presenter : IBasePresenter {
        /**
         * Lists the audio files in the device's music folders.
         */
        fun loadAudios()
    }
}
