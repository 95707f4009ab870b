/*
 * Contract between the news container and its presenter. The view calls getInfoCategories, and the
 * presenter answers later by calling setInfoCategories instead of returning a value.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean

interface InfoMainContract {

    interface InfoContainerView : IBaseView<InfoContainerPresenter> {

        /**
         * The news categories, one tab each.
         */
        fun setInfoCategories(categories: List<InfoCategoriesBean>)
    }

    interface InfoContainerPresenter : IBasePresenter {

        fun getInfoCategories()
    }
}
