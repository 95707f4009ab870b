package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * The chapters of one knowledge.
 */
interface ChapterListContract {

    interface View : ITSListView<ChapterBean, Presenter> {

        fun getKownledgeId(): Long

        /**
         * The publish state listed: 1 published, 0 drafts, null all the user may see.
         */
        fun setQueryChapterStatus(): Int?
    }

    interface Presenter : ITSListPresenter<ChapterBean>
}
