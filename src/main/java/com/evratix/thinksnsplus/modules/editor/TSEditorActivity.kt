package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Writes rich text with pictures; gives it back to the opener (also kept for
 * [TSRichTextEditor.getCachedContent]).
 */
class TSEditorActivity : TSActivity<TSEditorPresenter, TSEditorFragment>() {

    override fun getFragment(): TSEditorFragment = TSEditorFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerTSEditorPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(TSEditorPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_CONTENT = "bundle_editor_content"
        const val BUNDLE_TITLE = "bundle_editor_title"

        /**
         * Opens the editor with the content so far; the result (RESULT_OK) carries the written
         * content under [BUNDLE_CONTENT].
         */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int, content: String?, title: String?) {
            val intent = Intent(activity, TSEditorActivity::class.java)
            intent.putExtra(BUNDLE_CONTENT, content)
            intent.putExtra(BUNDLE_TITLE, title)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
