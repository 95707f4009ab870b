package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean

/**
 * Publishes a new activity, or saves the changes to one's own.
 */
interface CreateActivitiesContract {

    interface View : IBaseView<Presenter> {
        fun publishSuccess(activitiesBean: ActivitiesBean)

        fun publishFailed(message: String?)
    }

    interface Presenter : IBasePresenter {
        /**
         * Uploads the chosen cover first, if any, then creates the activity, or edits the one with
         * editId.
         */
        fun publish(requestBean: PublishActivityRequestBean, editId: Long?)
    }
}
