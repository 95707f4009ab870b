package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean

/**
 * The activities' tabs: recommended, all, then one tab per category from the server.
 */
interface ActivitiesMainContract {

    interface ContainerView : IBaseView<Presenter> {
        /**
         * Adds a tab for each category.
         */
        fun updateCategores(categoriesBeans: List<ActivitiesCategoryBean>)
    }

    interface Presenter : IBasePresenter {
        fun getActivitiesCategores()
    }
}
