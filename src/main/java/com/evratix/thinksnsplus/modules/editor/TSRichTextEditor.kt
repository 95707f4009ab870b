package com.evratix.thinksnsplus.modules.editor

import android.content.Context
import android.util.AttributeSet
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.sdk.WebView

/**
 * Shows rich text (HTML with pictures) in a web view. Relative picture addresses (files/...) are
 * read from the API server. The editor screen keeps what it wrote on the device, where
 * [getCachedContent] and [getCachedContentImage] read it back.
 */
class TSRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Told when the content was loaded.
     */
    interface AfterInitialLoadListener {
        fun onAfterInitialLoad(isReady: Boolean)

        fun onLoadError(e: WebResourceError?) {}
    }

    /**
     * Told of the loaded content and of its size.
     */
    interface OnDataCompletedCallBackLisenter {
        fun onDataCompletedCallBack(data: String?) {}

        fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {}

        fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {}
    }

    private var mAfterInitialLoadListener: AfterInitialLoadListener? = null

    private var mDataCompletedListener: OnDataCompletedCallBackLisenter? = null

    /**
     * The rich text shown, as it was loaded.
     */
    var content: String? = null
        private set

    fun setAfterInitialLoadListener(listener: AfterInitialLoadListener?) {
        mAfterInitialLoadListener = listener
    }

    fun setOnDataCompletedCallBackLisenter(listener: OnDataCompletedCallBackLisenter?) {
        mDataCompletedListener = listener
    }

    /**
     * Stops loading and frees the page.
     */
    fun destryWeb() {
        stopLoading()
        mAfterInitialLoadListener = null
        mDataCompletedListener = null
        destroy()
    }

    private fun show(html: String?) {
        content = html ?: ""
        val baseUrl = System.getProperty(AppApplication.BASE_URL_PROPERTY, context.getString(R.string.api_base_url))
        loadDataWithBaseURL(baseUrl, "<html><body>$content</body></html>", "text/html", "utf-8", null)
        post {
            mAfterInitialLoadListener?.onAfterInitialLoad(true)
            mDataCompletedListener?.onDataCompletedCallBack(content)
            mDataCompletedListener?.onWebViewDocReadyCallBack(EditorSizeBean())
        }
    }

    companion object {
        private const val SP_CACHED_CONTENT = "ts_editor_cached_content"
        private const val SP_CACHED_CONTENT_IMAGE = "ts_editor_cached_content_image"

        /**
         * Shows the rich text in the editor view.
         */
        @JvmStatic
        fun loadContent(editor: TSRichTextEditor, content: String?) {
            editor.show(content)
        }

        /**
         * What the editor screen wrote last, or null.
         */
        @JvmStatic
        fun getCachedContent(context: Context): String? = SharePreferenceUtils.getString(context, SP_CACHED_CONTENT)

        /**
         * A picture (PNG) of what the editor screen wrote last; empty when there is none.
         */
        @JvmStatic
        fun getCachedContentImage(context: Context): ByteArray =
                SharePreferenceUtils.getBytes(context, SP_CACHED_CONTENT_IMAGE) ?: ByteArray(0)

        /**
         * Keeps what the editor screen wrote, and its picture.
         */
        @JvmStatic
        fun saveCache(context: Context, content: String, image: ByteArray?) {
            SharePreferenceUtils.saveString(context, SP_CACHED_CONTENT, content)
            SharePreferenceUtils.saveBytes(context, SP_CACHED_CONTENT_IMAGE, image)
        }

        /**
         * Forgets what the editor screen wrote.
         */
        @JvmStatic
        fun clearCache(context: Context) {
            SharePreferenceUtils.saveString(context, SP_CACHED_CONTENT, null)
            SharePreferenceUtils.saveBytes(context, SP_CACHED_CONTENT_IMAGE, null)
        }
    }
}
