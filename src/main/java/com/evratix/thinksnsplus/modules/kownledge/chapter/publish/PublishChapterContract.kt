package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Writing a new chapter of a knowledge, or changing one.
 */
interface PublishChapterContract {

    interface View : IBaseView<Presenter> {

        /**
         * The server saved the chapter.
         */
        fun onChapterSaved(chapter: ChapterBean)
    }

    interface Presenter : IBasePresenter {

        /**
         * Adds the chapter to the knowledge, published, or changes the chapter when chapterId is given.
         */
        fun saveChapter(knowledgeId: Long, chapterId: Long?, title: String, freeContent: String, paidContent: String)
    }
}
