package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * The rich text editor: text with uploaded pictures and audio.
 */
interface TSEditorContract {

    interface View : IBaseView<Presenter> {

        /**
         * An uploaded file, reached under files/{node} on the server, goes into the text.
         */
        fun onFileUploaded(node: String, isAudio: Boolean)

        fun onUploadFailed(message: String?)
    }

    interface Presenter : IBasePresenter {

        /**
         * Uploads a local picture or audio file.
         */
        fun uploadFile(path: String, isAudio: Boolean)
    }
}
