/*
 * Fetches the activity categories from CaseRepository and hands the list to the container view's
 * updateCategores, which appends one tab per category. Failures and errors are passed unchanged to
 * the base subscriber's handling.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.source.repository.CaseRepository
import javax.inject.Inject

@FragmentScoped
class ActivitiesContainerPresenter @Inject constructor(rootContainerView: ActivitiesMainContract.ContainerView) : AppBasePresenter<ActivitiesMainContract.ContainerView>(rootContainerView), ActivitiesMainContract.Presenter {
    /**
     * Field-injected by Dagger once the constructor has run.
     */
    @Inject
    lateinit var mActivitiesRepository: CaseRepository

    /**
     * 获取活动类型的标题
     */
    override fun getActivitiesCategores() {
        addSubscription(mActivitiesRepository.getActivitiesCategories(null, 0, null)
                .subscribe(object : BaseSubscribeForV2<List<ActivitiesCategoryBean>>() {
                    // Only a successful reply reaches the view; an empty list adds no tabs and
                    // leaves the two fixed ones.
                    override fun onNext(data: List<ActivitiesCategoryBean>) {
                        mRootView.updateCategores(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                    }
                }))
    }
}
