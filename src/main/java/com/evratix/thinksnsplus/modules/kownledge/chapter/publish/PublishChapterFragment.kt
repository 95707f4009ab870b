/*
 * Holds the chapter form. Its arguments carry the knowledge id and, when editing, the chapter,
 * whose fields fill the inputs in initView. On the save button it checks the title and passes the
 * trimmed texts, the knowledge id and any chapter id to the presenter. onChapterSaved shows a
 * toast and closes the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ToastUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import kotlinx.android.synthetic.main.fragment_publish_chapter.*

/**
 * A chapter's title, its free part and its paid part; the title bar's right button saves.
 */
class PublishChapterFragment : TSFragment<PublishChapterContract.Presenter>(), PublishChapterContract.View {

    companion object {
        const val BUNDLE_KOWNLEDGE_ID = "bundle_kownledge_id"
        const val BUNDLE_CHAPTER = "bundle_chapter"

        fun newInstance(bundle: Bundle?): PublishChapterFragment = PublishChapterFragment().apply { arguments = bundle }
    }

    /**
     * The chapter being changed; null when writing a new one.
     */
    private val editing: ChapterBean?
        get() = arguments?.getParcelable(BUNDLE_CHAPTER)

    override fun getBodyLayoutId(): Int = R.layout.fragment_publish_chapter

    override fun setCenterTitle(): String = getString(R.string.publish_chapter_title)

    override fun setRightTitle(): String = getString(R.string.publish_chapter_save)

    override fun initView(rootView: View) {
        super.initView(rootView)
        // A new chapter leaves the inputs empty.
        val chapter = editing ?: return
        et_chapter_title.setText(chapter.title)
        et_chapter_free_content.setText(chapter.free_content)
        et_chapter_paid_content.setText(chapter.paid_content)
    }

    override fun initData() {}

    override fun setRightClick() {
        val title = et_chapter_title.text.toString().trim()
        // Only the title is required; both contents may be empty after trimming.
        if (title.isEmpty()) {
            showSnackErrorMessage(getString(R.string.publish_chapter_title_empty))
            return
        }
        // arguments!! throws when the fragment has no arguments, and a missing knowledge id reads
        // as 0 from getLong. A null chapter id makes the presenter add a new chapter.
        mPresenter.saveChapter(arguments!!.getLong(BUNDLE_KOWNLEDGE_ID), editing?.id, title,
                et_chapter_free_content.text.toString().trim(), et_chapter_paid_content.text.toString().trim())
    }

    override fun onChapterSaved(chapter: ChapterBean) {
        ToastUtils.showToast(mActivity, getString(R.string.publish_chapter_saved))
        mActivity.finish()
    }
}
