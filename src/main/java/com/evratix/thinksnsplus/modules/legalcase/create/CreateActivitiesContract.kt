package com.evratix.thinksnsplus.modules.legalcase.create

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean

interface CreateActivitiesContract {

    interface View : IBaseView<Presenter> {
        /**
         * Whether an existing case is edited (rather than a new one published).
         */
        fun isEdit(): Boolean

        fun updateCategory(data: List<ActivitiesCategoryBean>)

        fun creatActivitySuccessed(data: ActivitiesBean)

        fun editActivitySuccessed(data: ActivitiesBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getCategories()

        /**
         * Publishes a new case (filed at once when the request says isLijian).
         */
        fun publishActivity(requestBean: PublishActivityRequestBean)

        fun editActivity(requestBean: PublishActivityRequestBean, activitiesBean: ActivitiesBean)
    }
}
