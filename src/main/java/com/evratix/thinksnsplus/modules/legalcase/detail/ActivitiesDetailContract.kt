/*
 * Declares the case detail screen's MVP pair. The presenter acts on a case, loading it by id and
 * deleting, sharing or joining it. The view supplies the current case and its info WebView, and
 * the presenter reports each outcome back through the view's callbacks.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean

interface ActivitiesDetailContract {

    interface View : IBaseView<Presenter> {
        /**
         * The return type is nullable, so callers must check it before use.
         */
        fun getWebInfoView(): WebView?

        fun getInfoWebViewHeight(): Float

        fun getCurrentActivity(): ActivitiesBean

        fun enableIntrestButton(enable: Boolean)

        fun handleIntrestSuccess()

        fun sendDynamicCommentSuccess()

        fun deleteDynamicCommentSuccess()

        fun onResponseError(throwable: Throwable)

        fun activityHasBeDeleted()

        fun updateActivities(data: ActivitiesBean)

        fun deleteActivitySuccesss()

        fun updateActivityWantJoin(activityId: Long)

        fun joinCase(bean: CaseJoinResBean)
    }

    interface Presenter : IBaseTouristPresenter {

        fun updateCurrentActivities(activitesId: Long)

        fun handleIntrest(mActivitiesBean: ActivitiesBean)

        fun deleteActivity(mActivitiesBean: ActivitiesBean)

        /**
         * The bitmap is nullable, so sharing may go ahead without an image.
         */
        fun share(mActivitiesBean: ActivitiesBean, drawable2BitmapWithWhiteBg: Bitmap?)

        fun joinCase(bean: CaseJoinRequestBean)
    }

}
