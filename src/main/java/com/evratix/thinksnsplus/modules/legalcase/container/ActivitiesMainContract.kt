/*
 * Links the container fragment and its presenter: the presenter loads categories and passes them
 * to the view's updateCategores, which extends the tabs.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean

interface ActivitiesMainContract {
    interface ContainerView : IBaseView<Presenter> {
        /**
         * 填充
         * @param categoriesBeans 新设的category
         */
        fun updateCategores(categoriesBeans: List<ActivitiesCategoryBean>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getActivitiesCategores()
    }
}
