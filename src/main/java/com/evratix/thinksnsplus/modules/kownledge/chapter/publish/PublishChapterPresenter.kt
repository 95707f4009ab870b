/*
 * Turns the form into a field map and sends it through KownledgeRepository.saveChapter, showing a
 * loading snack until the server answers. On success it posts the saved chapter on the
 * chapter-list event tag and hands it to the view. A failure shows the server's message, and an
 * exception shows a network error.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Saves the chapter on the server.
 */
class PublishChapterPresenter @Inject constructor(rootView: PublishChapterContract.View)
    : AppBasePresenter<PublishChapterContract.View>(rootView), PublishChapterContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun saveChapter(knowledgeId: Long, chapterId: Long?, title: String, freeContent: String, paidContent: String) {
        // Example: for a new chapter, title "Intro", free "" and paid "" give {title=Intro,
        // free_content=, paid_content=null, published=true}.
        val chapter = hashMapOf<String, Any?>("title" to title, "free_content" to freeContent)
        // No paid part leaves the chapter free to read.
        chapter["paid_content"] = if (paidContent.isEmpty()) null else paidContent
        // Only a new chapter is sent with published = true; an edit sends no published field.
        if (chapterId == null) {
            chapter["published"] = true
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publish_chapter_saving))
        addSubscription(kownledgeRepository.saveChapter(knowledgeId, chapterId, chapter)
                .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                    override fun onSuccess(data: ChapterBean) {
                        // The loading snack is cleared before the view closes.
                        mRootView.dismissSnackBar()
                        // The chapter list puts it in its row, or adds it at the end.
                        EventBus.getDefault().post(data, "event_update_chapter_list")
                        mRootView.onChapterSaved(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
