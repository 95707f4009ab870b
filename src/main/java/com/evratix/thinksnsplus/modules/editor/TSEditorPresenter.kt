/*
 * Uploads one file per uploadFile call and reports back on the main thread: on success it passes
 * the server's node to onFileUploaded, and on any error it passes the error's message to
 * onUploadFailed.
 */
package com.evratix.thinksnsplus.modules.editor

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Uploads the editor's pictures and audio to the server.
 */
class TSEditorPresenter @Inject constructor(rootView: TSEditorContract.View) :
        AppBasePresenter<TSEditorContract.View>(rootView), TSEditorContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun uploadFile(path: String, isAudio: Boolean) {
        // observeOn moves both callbacks to the main thread, because both change views.
        addSubscription(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, path, "public", isAudio, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mRootView.onFileUploaded(it.node, isAudio) },
                        { mRootView.onUploadFailed(it.message) }))
    }
}
