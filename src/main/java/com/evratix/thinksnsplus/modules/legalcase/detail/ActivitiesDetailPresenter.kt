/*
 * Drives a case's detail screen against CaseRepository; each call subscribes once and reports to
 * the view. Reloading replaces the view's case or marks it deleted. Interest toggles on the bean
 * passed in, which changes in place only after the server agrees. Deleting and joining pass the
 * server's answer straight on. Sharing builds its content from the bean and needs the view to be
 * an attached Fragment. Only the interest call changes local state; the other calls leave the bean
 * as it was.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.source.repository.CaseRepository
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A case's detail: reads the case again from the server, takes or drops the caller's interest,
 * deletes the caller's own case, shares it, and joins it with a deposit order.
 */
@FragmentScoped
class ActivitiesDetailPresenter @Inject constructor(rootView: ActivitiesDetailContract.View) :
        AppBasePresenter<ActivitiesDetailContract.View>(rootView), ActivitiesDetailContract.Presenter {

    /**
     * Set by member injection after construction; any call before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mActivitiesRepository: CaseRepository

    /**
     * A case the server no longer has (404) shows as deleted.
     */
    override fun updateCurrentActivities(activitesId: Long) {
        addSubscription(mActivitiesRepository.getActivity(activitesId)
                .subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
                    override fun onSuccess(data: ActivitiesBean) {
                        mRootView.updateActivities(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        if (code == 404) {
                            mRootView.activityHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // A null throwable becomes a plain IllegalStateException, so the view
                        // always gets a non-null error.
                        mRootView.onResponseError(throwable ?: IllegalStateException())
                    }
                }))
    }

    /**
     * Interest is taken when the caller has none and dropped otherwise; the bean's flag and count
     * follow the server's answer.
     */
    override fun handleIntrest(mActivitiesBean: ActivitiesBean) {
        // The button stays disabled until the request ends, so a second tap can't send a request
        // chosen from the same old flag. Only the failure paths re-enable it here.
        mRootView.enableIntrestButton(false)
        // Captured once, so both the choice of request and the success update use the state from
        // before the tap.
        val interested = mActivitiesBean.isInterested
        val request = if (interested) mActivitiesRepository.deleteInterestActivity(mActivitiesBean.id)
        else mActivitiesRepository.intrestActivity(mActivitiesBean.id)
        addSubscription(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mActivitiesBean.isInterested = !interested
                // Example: not interested with count 7 becomes interested with 8; interested with
                // 7 becomes not interested with 6.
                mActivitiesBean.interesteds_count = mActivitiesBean.interesteds_count + if (interested) -1 else 1
                mRootView.handleIntrestSuccess()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.enableIntrestButton(true)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.enableIntrestButton(true)
                handleException(throwable)
            }
        }))
    }

    override fun deleteActivity(mActivitiesBean: ActivitiesBean) {
        addSubscription(mActivitiesRepository.deleteActivity(mActivitiesBean.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        // The bean is not touched; what follows a deletion is up to the view.
                        mRootView.deleteActivitySuccesss()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    /**
     * Shares the case's title and the start of its content to WeChat, with the cover when there is
     * one.
     */
    override fun share(mActivitiesBean: ActivitiesBean, drawable2BitmapWithWhiteBg: Bitmap?) {
        // Returns silently, with no message, when the view is not a Fragment or has no host
        // activity.
        val activity = (mRootView as? Fragment)?.activity ?: return
        val sharePolicy = UmengSharePolicyImpl(activity)
        val content = ShareContent()
        content.title = mActivitiesBean.title
        // take keeps at most the first 100 characters; shorter text passes whole, and null content
        // stays null.
        content.content = mActivitiesBean.content?.take(SHARE_CONTENT_LENGTH)
        content.bitmap = drawable2BitmapWithWhiteBg
        content.resourceId = mActivitiesBean.id
        sharePolicy.shareContent = content
        // Only errors reach the user; the start, success, cancel and custom callbacks do nothing.
        sharePolicy.shareWechat(activity, object : OnShareCallbackListener {
            override fun onStart(share: Share?) {}
            override fun onSuccess(share: Share?, resourceId: Long?) {}
            override fun onError(share: Share?, throwable: Throwable?) {
                // The message is null when the throwable or its message is null.
                mRootView.showSnackErrorMessage(throwable?.message)
            }

            override fun onCancel(share: Share?) {}
            override fun onCustomCallBack(share: Share?) {}
        })
    }

    /**
     * The repository answers on the io thread; the view hears of it on the main thread.
     */
    override fun joinCase(bean: CaseJoinRequestBean) {
        // The join answer goes to the view unchanged; failures show the server message or go
        // through handleException.
        addSubscription(mActivitiesRepository.wantJoinActivity(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<CaseJoinResBean>() {
                    override fun onSuccess(data: CaseJoinResBean) {
                        mRootView.joinCase(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    companion object {
        /**
         * The maximum number of content characters put into a share.
         */
        const val SHARE_CONTENT_LENGTH = 100
    }
}
