/*
 * Presenter for the knowledge detail screen. Most actions call one KownledgeRepository or
 * BaseDynamicRepository method for the knowledge, then map success, failure and exception to view
 * calls. Actions that need an id return at once, with no view call, when the bean's id is null.
 * The component sets kownledgeRepository after construction. Sharing creates a share policy on
 * first use, bound to the activity of the view, which must be a Fragment. The share outcome comes
 * back through the OnShareCallbackListener methods at the end.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderPresenter
import org.simple.eventbus.EventBus

/**
 * Loads one knowledge from the server and does what its screen offers: collect, buy, comment,
 * follow its author, and the author's publish and delete.
 */
class KownledgeDetailContanerPresenter(rootView: KownledgeDetailContanerContract.View)
    : AppBasePresenter<KownledgeDetailContanerContract.View>(rootView), KownledgeDetailContanerContract.Presenter,
        OnShareCallbackListener {

    /**
     * The component sets this right after construction; reading it before then throws, because the
     * property is lateinit.
     */
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * Created on the first share and reused for every later one.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    /**
     * The author of a knowledge without chapters is shown the prompt to add one instead of the tabs.
     */
    override fun getCurrentKownledgeDetail(kownledgeBean: KownledgeBean) {
        // Without an id nothing is loaded and the loading indicator is never shown.
        val id = kownledgeBean.id ?: return
        mRootView.showLeftTopLoading()
        addSubscription(kownledgeRepository.getKnowledge(id)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        mRootView.hideLeftTopLoading()
                        // A non-empty deleted_at marks the knowledge deleted. The view gets the
                        // data first, then the deleted state, and updateCurrentKownledge is
                        // skipped.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            mRootView.updateCurrentKownledgeData(data)
                            mRootView.kownledgeHasBeDeleted()
                            return
                        }
                        val isAuthor = data.author_id == AppApplication.getMyUserId()
                        // The tabs are built unless the caller is the author and there are no
                        // chapters. For example, the author with chapters_count 0 gives false,
                        // while a reader with 0, or the author with 3, gives true.
                        mRootView.updateCurrentKownledge(data, !isAuthor || data.chapters_count > 0)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideLeftTopLoading()
                        // A 404 failure is treated as a deleted knowledge; any other failure code
                        // shows the server's message.
                        if (code == 404) {
                            mRootView.kownledgeHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.hideLeftTopLoading()
                        // The indicator is hidden in every outcome, so this must stay before
                        // handleException.
                        handleException(throwable)
                    }
                }))
    }

    override fun doCollect(kownledgeBean: KownledgeBean) {
        val id = kownledgeBean.id ?: return
        // Requests the opposite of the bean's current isLiked, for example true sends false. The
        // view then follows the isLiked the server returns, not the value requested.
        addSubscription(kownledgeRepository.collectKnowledge(id, !kownledgeBean.isLiked)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        mRootView.updateCollection(data.isLiked)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun checkCanComment(kownledgeBean: KownledgeBean) {
        // Decided locally from the bean, with no server call.
        if (kownledgeBean.isPurchased || kownledgeBean.author_id == AppApplication.getMyUserId()) {
            mRootView.goSendComment(kownledgeBean)
        } else {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kown_comment_need_buy))
        }
    }

    /**
     * payScore is what the server takes from the points, the knowledge's own score: it is only
     * shown to the user.
     */
    override fun goPay(channel: String?, kownledgeBean: KownledgeBean, payScore: Int?) {
        val id = kownledgeBean.id ?: return
        // A null channel falls back to paying from the balance. Any other channel string is sent
        // as given.
        val payType = channel ?: KownledgeOrderPresenter.PAY_BALANCE
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.kownledge_order_paying))
        addSubscription(kownledgeRepository.buyKnowledge(id, payType)
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        // Only a balance payment counts as bought at once: the view is told and
                        // the chapter list refresh event is posted. With a channel, success means
                        // the order exists but is still unpaid.
                        if (channel == null) {
                            mRootView.buySuccessed()
                            EventBus.getDefault().post("", "event_update_chapter_list")
                        } else {
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_order_unpaid))
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        // No snack is shown here; handleException decides what the user sees.
                        handleException(throwable)
                    }
                }))
    }

    override fun handleUserFollowState(user: UserInfoBean) {
        // On success only the view's follow state is redrawn, and the returned data is ignored.
        addSubscription(mBaseDynamicRepository.handleFollow(user)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        mRootView.updateFollowState()
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun publishKown(kownledgeBean: KownledgeBean) {
        val id = kownledgeBean.id ?: return
        addSubscription(kownledgeRepository.publishKnowledge(id)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                        // Passing true rebuilds the tabs from the published knowledge the server
                        // returned.
                        mRootView.updateCurrentKownledge(data, true)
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
    override fun deleteKownledge(kownledgeBean: KownledgeBean, hasAdmin: Boolean) {
        val id = kownledgeBean.id ?: return
        addSubscription(kownledgeRepository.deleteKnowledge(id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        // Success only shows the message; hasAdmin is not read here.
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Both top actions share top() and differ only in the scope string they pass.
     */
    override fun topAllOrCancel(isTop: Boolean, kownledgeBean: KownledgeBean) = top("all", isTop, kownledgeBean)

    override fun topClassifyOrCancel(isTop: Boolean, kownledgeBean: KownledgeBean) = top("category", isTop, kownledgeBean)

    /**
     * isTop is whether it is topped now: the call turns it over.
     */
    private fun top(scope: String, isTop: Boolean, kownledgeBean: KownledgeBean) {
        val id = kownledgeBean.id ?: return
        // Sends !isTop, so isTop true sends false and isTop false sends true.
        addSubscription(kownledgeRepository.topKnowledge(id, scope, !isTop)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // The view keeps the bean the server returned.
                        mRootView.updateCurrentKownledgeData(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun share(kownledgeBean: KownledgeBean, bitmap: Bitmap?) {
        if (sharePolicy == null) {
            // The cast throws unless the view is a Fragment. The policy keeps the activity of the
            // first share for its whole life.
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.bitmap = bitmap
        shareContent.resourceId = kownledgeBean.id
        shareContent.title = kownledgeBean.title
        shareContent.content = kownledgeBean.subtitle
        // The link is a fixed H5 path plus the knowledge id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", kownledgeBean.id)
        sharePolicy!!.shareContent = shareContent
        // Results come back to this presenter's callbacks below.
        sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
    }

    /**
     * Start and custom callbacks give the user no feedback.
     */
    override fun onStart(share: Share) {}

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // A cancel is reported with the success-style snack, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share) {}
}
