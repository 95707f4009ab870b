/*
 * Gathers files with a known audio extension from the app's own music folder and the shared one,
 * sorts them by name and hands them to the view in one call.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import android.os.Environment
import com.evratix.thinksnsplus.base.AppBasePresenter
import java.io.File
import javax.inject.Inject

/**
 * Finds the audio files in the app's and the device's music folders, by name.
 */
class ChooseAudioListPresenter @Inject constructor(rootView: ChooseAudioListContract.View) :
        AppBasePresenter<ChooseAudioListContract.View>(rootView), ChooseAudioListContract.Presenter {

    override fun loadAudios() {
        // listOfNotNull drops either folder when the system returns null for it.
        val folders = listOfNotNull(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC))
        // listFiles is null for a missing or unreadable folder, which then adds nothing.
        val audios = folders.flatMap { folder -> folder.listFiles()?.filter { isAudio(it) } ?: emptyList() }
                .sortedBy { it.name }
        mRootView.showAudios(audios)
    }

    private fun isAudio(file: File): Boolean =
            file.isFile && file.extension.lowercase() in listOf("mp3", "m4a", "aac", "wav", "ogg", "amr")
}
