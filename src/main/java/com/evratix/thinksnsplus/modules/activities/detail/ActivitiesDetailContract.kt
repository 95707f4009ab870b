package com.evratix.thinksnsplus.modules.activities.detail

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

interface ActivitiesDetailContract {

    interface View : IBaseView<Presenter> {
        fun getWebInfoView(): WebView?

        fun getInfoWebViewHeight(): Float

        fun getCurrentActivity(): ActivitiesBean

        fun enableIntrestButton(enable: Boolean)

        /**
         * The caller's interest was taken or dropped: the buttons and counts show the bean again.
         */
        fun handleIntrestSuccess()

        /**
         * A dynamic of this activity was sent (ActivitiesDynamicFragment tells it).
         */
        fun sendDynamicCommentSuccess()

        /**
         * A dynamic of this activity was deleted (ActivitiesDynamicFragment tells it).
         */
        fun deleteDynamicCommentSuccess()

        fun onResponseError(throwable: Throwable)

        fun activityHasBeDeleted()

        fun updateActivities(data: ActivitiesBean)

        fun deleteActivitySuccesss()

        fun updateActivityWantJoin(activityId: Long)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * Reads the activity again from the server.
         */
        fun updateCurrentActivities(activitesId: Long)

        /**
         * Takes the caller's interest in the activity, or drops it.
         */
        fun handleIntrest(mActivitiesBean: ActivitiesBean)

        fun deleteActivity(mActivitiesBean: ActivitiesBean)

        /**
         * The bitmap may be null.
         */
        fun share(mActivitiesBean: ActivitiesBean, drawable2BitmapWithWhiteBg: Bitmap?)
    }
}
