/*
 * Drives the activity detail screen. Each action sends one repository call through the private
 * request helper, which routes success, server failure and exception to separate lambdas. The
 * interest toggle changes the bean in place only after the server accepts, then asks the view to
 * redraw. Deletion and rereads only report to the view. Sharing builds WeChat content from the
 * bean, and it needs the view to be a Fragment attached to an activity.
 */
package com.evratix.thinksnsplus.modules.activities.detail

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
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import rx.Observable
import javax.inject.Inject

/**
 * An activity's detail: reads it again from the server, takes or drops the caller's interest,
 * deletes the caller's own activity and shares it.
 */
@FragmentScoped
class ActivitiesDetailPresenter @Inject constructor(rootView: ActivitiesDetailContract.View) :
        AppBasePresenter<ActivitiesDetailContract.View>(rootView), ActivitiesDetailContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    /**
     * 404: the activity is gone and shows as deleted; other failures show their message.
     */
    override fun updateCurrentActivities(activitesId: Long) {
        // Success hands the fresh bean to the view. A thrown error goes to onResponseError rather
        // than to handleException.
        request(mActivitiesRepository.getActivity(activitesId), { mRootView.updateActivities(it) }, { message, code ->
            if (code == 404) mRootView.activityHasBeDeleted() else mRootView.showSnackErrorMessage(message)
        }, { mRootView.onResponseError(it) })
    }

    /**
     * The bean's interest flag and count follow the server's answer; the button is off meanwhile.
     */
    override fun handleIntrest(mActivitiesBean: ActivitiesBean) {
        // The button stays off while the call runs. The failure branches below turn it back on,
        // but success does not turn it on here.
        mRootView.enableIntrestButton(false)
        // The flag is read before the call so success flips and counts from the state that was
        // sent: interested with count 5 becomes not interested with 4.
        val wasInterested = mActivitiesBean.isInterested
        val call = if (wasInterested) mActivitiesRepository.deleteInterestActivity(mActivitiesBean.id)
        else mActivitiesRepository.intrestActivity(mActivitiesBean.id)
        request(call, {
            mActivitiesBean.isInterested = !wasInterested
            mActivitiesBean.interesteds_count += if (wasInterested) -1 else 1
            mRootView.handleIntrestSuccess()
        }, { message, _ ->
            mRootView.enableIntrestButton(true)
            mRootView.showSnackErrorMessage(message)
        }, {
            mRootView.enableIntrestButton(true)
            handleException(it)
        })
    }

    override fun deleteActivity(mActivitiesBean: ActivitiesBean) {
        // Only the id is sent. The bean itself is left unchanged.
        request(mActivitiesRepository.deleteActivity(mActivitiesBean.id), { mRootView.deleteActivitySuccesss() },
                { message, _ -> mRootView.showSnackErrorMessage(message) }, { handleException(it) })
    }

    /**
     * To WeChat: the title, the start of the content and the cover when there is one.
     */
    override fun share(mActivitiesBean: ActivitiesBean, drawable2BitmapWithWhiteBg: Bitmap?) {
        // If the view is not a Fragment with an attached activity, nothing is shared and no error
        // is shown.
        val activity = (mRootView as? Fragment)?.activity ?: return
        val policy = UmengSharePolicyImpl(activity)
        policy.shareContent = ShareContent().apply {
            title = mActivitiesBean.title
            // Null content stays null. Longer content is cut to its first SHARE_CONTENT_LENGTH
            // characters, so 250 characters share as 100.
            content = mActivitiesBean.content?.take(SHARE_CONTENT_LENGTH)
            bitmap = drawable2BitmapWithWhiteBg
            resourceId = mActivitiesBean.id
        }
        policy.shareWechat(activity, object : OnShareCallbackListener {
            override fun onStart(share: Share?) {}
            override fun onSuccess(share: Share?, resourceId: Long?) {}
            override fun onError(share: Share?, throwable: Throwable?) {
                // Only errors reach the user; start, success, cancel and custom callbacks do
                // nothing.
                mRootView.showSnackErrorMessage(throwable?.message)
            }

            override fun onCancel(share: Share?) {}
            override fun onCustomCallBack(share: Share?) {}
        })
    }

    /**
     * Subscribes the call and registers the subscription with addSubscription. After the base
     * subscriber's own handling, it passes the data, the server message and code, or the throwable
     * to the matching lambda.
     */
    private fun <T> request(call: Observable<T>, success: (T) -> Unit, failure: (String?, Int) -> Unit,
                            exception: (Throwable) -> Unit) {
        addSubscription(call.subscribe(object : BaseSubscribeForV2<T>() {
            override fun onSuccess(data: T) = success(data)

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                failure(message, code)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // A null throwable is replaced by a bare IllegalStateException, so the exception
                // lambda always receives a non-null value.
                exception(throwable ?: IllegalStateException())
            }
        }))
    }

    companion object {
        /**
         * The most characters of the activity's content put into a share.
         */
        const val SHARE_CONTENT_LENGTH = 100
    }
}
