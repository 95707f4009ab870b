/*
 * Hosts the chapter detail fragment. startChapterDetailActivity puts the chapter into the intent,
 * getFragment passes the intent's extras to the fragment, and componentInject builds a component
 * whose presenter takes mContanierFragment as its view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Shows one chapter of a knowledge.
 */
class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {

    override fun getFragment(): ChapterDetailFragment = ChapterDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        @JvmStatic
        fun startChapterDetailActivity(context: Context, chapterBean: ChapterBean) {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so the chapter is stored as a
            // Parcelable under CHAPTER_DATA_EXTRA.
            intent.putExtra(ChapterDetailFragment.CHAPTER_DATA_EXTRA, chapterBean as Parcelable)
            context.startActivity(intent)
        }
    }
}
