/*
 * Runs the editor screen: the EditText holds the raw HTML and the TSRichTextEditor preview renders
 * it. The picture button goes through PhotoSelectorImpl and the audio button through
 * ChooseAudioListActivity. Both paths end in the presenter's uploadFile, and its success callback
 * inserts an img or audio tag pointing at files/{node} at the cursor, then reloads the preview.
 * Done saves the text and a PNG of the preview through TSRichTextEditor.saveCache, then returns
 * the text as the activity result.
 */
package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.editor.audio.ChooseAudioListActivity
import com.jakewharton.rxbinding.view.RxView
import java.io.ByteArrayOutputStream

/**
 * The editor's body: the text (HTML is kept as written), buttons that add an uploaded picture or
 * audio to it, and a preview. "Done" keeps the content and gives it back.
 */
class TSEditorFragment : TSFragment<TSEditorContract.Presenter>(), TSEditorContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Null until the first picture tap, then kept so that onActivityResult can pass it the
     * selector's results.
     */
    private var mPhotoSelector: PhotoSelectorImpl? = null

    private lateinit var mContentView: EditText

    private lateinit var mPreview: TSRichTextEditor

    override fun getBodyLayoutId(): Int = R.layout.fragment_ts_editor

    /**
     * With no arguments or no title, the title is empty.
     */
    override fun setCenterTitle(): String = arguments?.getString(TSEditorActivity.BUNDLE_TITLE) ?: ""

    override fun setRightTitle(): String = getString(R.string.complete)

    override fun initView(rootView: View) {
        super.initView(rootView)
        mContentView = rootView.findViewById(R.id.et_editor_content)!!
        mPreview = rootView.findViewById(R.id.editor_preview)!!
        // The field and the preview both start from the same content, an empty string when none
        // was passed.
        val content = arguments?.getString(TSEditorActivity.BUNDLE_CONTENT) ?: ""
        mContentView.setText(content)
        TSRichTextEditor.loadContent(mPreview, content)
        RxView.clicks(rootView.findViewById<TextView>(R.id.tv_editor_picture)!!).subscribe {
            if (mPhotoSelector == null) {
                mPhotoSelector = PhotoSelectorImpl(this, this, 0)
            }
            // getPhotoSuccess then uploads only the first picture returned.
            mPhotoSelector!!.getPhotoListFromSelector(1, null)
        }
        RxView.clicks(rootView.findViewById<TextView>(R.id.tv_editor_audio)!!).subscribe {
            startActivityForResult(Intent(mActivity, ChooseAudioListActivity::class.java), REQUEST_AUDIO)
        }
    }

    /**
     * Keeps the content and its picture, and gives the content back.
     */
    override fun setRightClick() {
        val content = mContentView.text.toString()
        // An empty text saves a null image instead of drawing the preview.
        TSRichTextEditor.saveCache(mActivity, content, if (content.isEmpty()) null else snapshot())
        val data = Intent()
        data.putExtra(TSEditorActivity.BUNDLE_CONTENT, content)
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    /**
     * A PNG of the preview, as the content shows.
     */
    private fun snapshot(): ByteArray {
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // falls back to 1 pixel.
        val width = if (mPreview.width > 0) mPreview.width else 1
        val height = if (mPreview.height > 0) mPreview.height else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White is painted first so that transparent parts of the web view come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE)
        mPreview.draw(canvas)
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the selector once it exists; the audio chooser's result is handled
        // below under REQUEST_AUDIO.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AUDIO && resultCode == Activity.RESULT_OK) {
            // A result without a path means there is nothing to upload, so the method returns
            // quietly.
            val path = data?.getStringExtra(ChooseAudioListActivity.BUNDLE_AUDIO_PATH) ?: return
            showSnackLoadingMessage(getString(R.string.editor_uploading))
            mPresenter.uploadFile(path, true)
        }
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        if (photoList.isEmpty()) {
            return
        }
        showSnackLoadingMessage(getString(R.string.editor_uploading))
        // Only the first picture is uploaded; isAudio false makes onFileUploaded insert an img
        // tag.
        mPresenter.uploadFile(photoList[0].imgUrl, false)
    }

    override fun getPhotoFailure(errorMsg: String) {
        showSnackErrorMessage(errorMsg)
    }

    override fun onFileUploaded(node: String, isAudio: Boolean) {
        dismissSnackBar()
        // Example: node 42 from an audio upload inserts <audio controls src="files/42"></audio>, a
        // relative address that the preview resolves against its base URL.
        val tag = if (isAudio) "<audio controls src=\"files/$node\"></audio>" else "<img src=\"files/$node\"/>"
        // selectionEnd is -1 when the field has no selection, so coerceAtLeast(0) inserts at the
        // start instead of throwing.
        mContentView.text.insert(mContentView.selectionEnd.coerceAtLeast(0), tag)
        // The preview is reloaded from the whole text so that it shows the new tag.
        TSRichTextEditor.loadContent(mPreview, mContentView.text.toString())
    }

    override fun onUploadFailed(message: String?) {
        showSnackErrorMessage(message ?: getString(R.string.editor_upload_failed))
    }

    override fun onDestroyView() {
        // The web view is torn down before the base class lets go of the view.
        mPreview.destryWeb()
        super.onDestroyView()
    }

    companion object {
        /**
         * The request code that marks the audio chooser's result in onActivityResult.
         */
        private const val REQUEST_AUDIO = 1301

        fun newInstance(bundle: Bundle?): TSEditorFragment {
            val fragment = TSEditorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
