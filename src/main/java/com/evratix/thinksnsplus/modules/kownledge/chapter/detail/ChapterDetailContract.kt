package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

/**
 * Reading one chapter of a knowledge; its author publishes, edits and deletes it.
 */
interface ChapterDetailContract {

    interface View : IBaseView<Presenter> {

        /** The chapter shown. */
        fun getChapterBean(): ChapterBean

        /** The chapter as the server answered it, with its knowledge and neighbours. */
        fun updateCurrentChapterData(chapterBean: ChapterBean)

        /** The chapter is gone. */
        fun chapterHasBeDeleted()

        /** The chapter could not be loaded. */
        fun onResponseError(throwable: Throwable)

        /** The caller's order of the chapter's knowledge, or null when none. */
        fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?)

        fun getKownledgeId(): Long

        fun isAuthor(): Boolean

        /** The publish state of the chapters paged through: 1 published, null all. */
        fun setQueryChapterStatus(): Int?

        fun getWithExtras(): String

        fun showLeftTopLoading()

        fun hideLeftTopLoading()
    }

    interface Presenter : IBaseTouristPresenter {

        /** Points as money in fen. */
        fun currency2Fen(points: Long): Long

        /** Loads the chapter again from the server. */
        fun updateCurrentChapter(chapterBean: ChapterBean)

        /** Looks up the caller's order of the chapter's knowledge. */
        fun getKownOrder(chapterBean: ChapterBean)

        /** Marks the chapter shown as read under the order. */
        fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean)

        fun publishChapter(chapterBean: ChapterBean)

        fun deleteChapter(chapterBean: ChapterBean, isAdmin: Boolean)

        fun share(chapterBean: ChapterBean)
    }
}
