/*
 * Loads activity categories for the container screen. getActivitiesCategores subscribes to the
 * repository's category request and registers the subscription with addSubscription. On success it
 * hands the list to the view's updateCategores, which adds one tab per category. The repository is
 * field-injected, so it is set only after construction.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository

import javax.inject.Inject

@FragmentScoped
class ActivitiesContainerPresenter @Inject constructor(rootContainerView:ActivitiesMainContract.ContainerView) :AppBasePresenter<ActivitiesMainContract.ContainerView>(rootContainerView),ActivitiesMainContract.Presenter{


    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun getActivitiesCategores() {
        addSubscription(mActivitiesRepository
                .getActivitiesCategories(null, 0, null)
                .subscribe(object : BaseSubscribeForV2<List<ActivitiesCategoryBean>>() {
                    // Failures and exceptions only defer to BaseSubscribeForV2, so no tabs are
                    // added and the two fixed tabs remain.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        super.onFailure(msg, code)
                    }

                    override fun onSuccess(data: List<ActivitiesCategoryBean>) {
                        mRootView.updateCategores(data)
                    }
                }))
    }


}
