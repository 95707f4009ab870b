/*
 * Sends an activity to the server, either as a new one or as an edit of an existing one. When the
 * request names a local cover image, that image is compressed and uploaded before the publish
 * call, and the returned node goes into the request. The create or edit call then runs on the same
 * chain, and its result reaches the view as publishSuccess or publishFailed.
 */
package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import javax.inject.Inject

/**
 * Publishes or edits an activity through the server, with its cover uploaded first.
 */
class CreateActivitiesPresenter @Inject constructor(rootView: CreateActivitiesContract.View) :
        AppBasePresenter<CreateActivitiesContract.View>(rootView), CreateActivitiesContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun publish(requestBean: PublishActivityRequestBean, editId: Long?) {
        // With no local cover (null or empty), the request goes on unchanged and keeps whatever
        // avatar it already carries.
        val cover: Observable<PublishActivityRequestBean> = if (requestBean.localAvatar.isNullOrEmpty()) {
            Observable.just(requestBean)
        } else {
            mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, requestBean.localAvatar, "public", false, null)
                    .map {
                        requestBean.avatar = it.node
                        // Clearing the local path lets a second publish of the same bean skip the
                        // upload and reuse the node already set.
                        requestBean.localAvatar = null
                        requestBean
                    }
        }
        addSubscription(cover.flatMap {
            // A null editId creates a new activity, and any other id edits that activity.
            if (editId == null) mActivitiesRepository.createActivity(it) else mActivitiesRepository.editActivity(editId, it)
        }.subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
            override fun onSuccess(data: ActivitiesBean) {
                mRootView.publishSuccess(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.publishFailed(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // A null throwable gives publishFailed a null message.
                mRootView.publishFailed(throwable?.message)
            }
        }))
    }
}
