/*
 * Presenter for one chapter screen, working through KownledgeRepository and adding each request as
 * a subscription. updateCurrentChapter reloads the chapter and shows a loading mark at the top
 * left until the server answers; a 404 counts as a deleted chapter. getKownOrder finds the
 * caller's order of the chapter's knowledge, and updOrderChapterRead uses such an order to record
 * the shown chapter as read. publishChapter marks the chapter published, posts a chapter-list
 * event and reloads. share sends a web link to WeChat and reports the outcome through the share
 * callbacks.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Loads a chapter from the server (its paid part only for the author and buyers), and publishes,
 * deletes and shares it.
 */
@FragmentScoped
class ChapterDetailPresenter @Inject constructor(rootView: ChapterDetailContract.View)
    : AppBasePresenter<ChapterDetailContract.View>(rootView), ChapterDetailContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * Created on the first share and reused after that. It is bound to the activity of the
     * fragment that serves as the view.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    override fun updateCurrentChapter(chapterBean: ChapterBean) {
        // A chapter without an id cannot be fetched, so nothing happens and no loading mark
        // appears.
        val id = chapterBean.id ?: return
        mRootView.showLeftTopLoading()
        addSubscription(kownledgeRepository.getChapter(id)
                .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                    override fun onSuccess(data: ChapterBean) {
                        mRootView.hideLeftTopLoading()
                        mRootView.updateCurrentChapterData(data)
                    }

                    // Every callback of this request hides the loading mark, so the mark does not
                    // stay up after an answer.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideLeftTopLoading()
                        // The view treats a 404 as a deleted chapter. Any other code goes to the
                        // general error with the server's message.
                        if (code == 404) {
                            mRootView.chapterHasBeDeleted()
                        } else {
                            mRootView.onResponseError(Throwable(message))
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.hideLeftTopLoading()
                        mRootView.onResponseError(throwable)
                    }
                }))
    }

    /**
     * Looks through the caller's bought orders for the one of this chapter's knowledge.
     */
    override fun getKownOrder(chapterBean: ChapterBean) {
        // For a tourist nothing is requested, and the view gets no callback at all, not even null.
        if (isTourist) {
            return
        }
        // Only the first ORDERS_LOOKED_AT orders returned are searched, so an order beyond them
        // counts as not found.
        addSubscription(kownledgeRepository.getKnowledgeOrders("user", null, ORDERS_LOOKED_AT)
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        // The first order whose knowledge id equals the chapter's knowledge_id
                        // wins. With no match the view receives null.
                        mRootView.getKownledgeOrderSuccess(data.firstOrNull { it.knowledge?.id == chapterBean.knowledge_id })
                    }
                }))
    }

    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        // Without an order id or a shown chapter id, nothing is sent. The success result is
        // ignored.
        val orderId = kownledgeOrderBean.id ?: return
        val chapterId = mRootView.getChapterBean().id ?: return
        addSubscription(kownledgeRepository.readChapter(orderId, chapterId)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {}
                }))
    }

    override fun publishChapter(chapterBean: ChapterBean) {
        val id = chapterBean.id ?: return
        // The body carries only published = true.
        addSubscription(kownledgeRepository.saveChapter(chapterBean.knowledge_id, id, mapOf("published" to true))
                .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                    override fun onSuccess(data: ChapterBean) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                        // The payload here is an empty string, while PublishChapterPresenter posts
                        // the saved chapter itself on the same tag.
                        EventBus.getDefault().post("", "event_update_chapter_list")
                        // The reload uses the chapter passed in, not the server's answer to the
                        // save.
                        updateCurrentChapter(chapterBean)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * The view closes once the success message, delete_success, has shown.
     */
    override fun deleteChapter(chapterBean: ChapterBean, isAdmin: Boolean) {
        val id = chapterBean.id ?: return
        addSubscription(kownledgeRepository.deleteChapter(id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun share(chapterBean: ChapterBean) {
        if (sharePolicy == null) {
            // The view is cast to Fragment; a view that is not a Fragment throws
            // ClassCastException here.
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.resourceId = chapterBean.id
        shareContent.title = chapterBean.title
        shareContent.content = chapterBean.knowledge?.title
        // The web link is built from the chapter id under the knowledge/chapter path.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge/chapter?", chapterBean.id)
        sharePolicy!!.shareContent = shareContent
        // Only WeChat is offered. This presenter receives the outcome as the share listener.
        sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
    }

    override fun onStart(share: Share) {}

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * A cancelled share is shown with the success snack style, not as an error.
     */
    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share) {}

    companion object {
        /** How many of the caller's newest orders are looked through. */
        const val ORDERS_LOOKED_AT = 100
    }
}
