/*
 * Opens the chapter editor. start packs the knowledge id and the optional chapter into the intent,
 * and getFragment hands those extras to PublishChapterFragment. componentInject builds a component
 * whose presenter takes that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Writes a new chapter of a knowledge, or changes the chapter it is started with.
 */
class PublishChapterActivity : TSActivity<PublishChapterPresenter, PublishChapterFragment>() {

    override fun getFragment(): PublishChapterFragment = PublishChapterFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerPublishChapterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(PublishChapterPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * @param chapter the chapter to change; null writes a new one
         */
        @JvmStatic
        fun start(context: Context?, knowledgeId: Long?, chapter: ChapterBean?) {
            // Without a context or a knowledge id there is nothing to start, so the call does
            // nothing.
            if (context == null || knowledgeId == null) {
                return
            }
            val intent = Intent(context, PublishChapterActivity::class.java)
            intent.putExtra(PublishChapterFragment.BUNDLE_KOWNLEDGE_ID, knowledgeId)
            // The nullable Parcelable cast picks the Parcelable overload even when chapter is
            // null. A null chapter is stored as a null extra, which the fragment reads as writing
            // a new chapter.
            intent.putExtra(PublishChapterFragment.BUNDLE_CHAPTER, chapter as Parcelable?)
            context.startActivity(intent)
        }
    }
}
