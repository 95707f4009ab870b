/*
 * Loads the agreement for the view. updateCurrentActivities subscribes to the repository's
 * getConfigs stream and registers the subscription through addSubscription. A result goes to the
 * view's updateActivities, a server failure to a snackbar message, and an exception to
 * handleException.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.source.repository.CaseRepository
import javax.inject.Inject

class XieyiPresenter @Inject constructor(rootView: XieyiContract.View) :
        AppBasePresenter<XieyiContract.View>(rootView), XieyiContract.Presenter {

    /**
     * Dagger sets this by field injection. Calling updateCurrentActivities before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mActivitiesRepository: CaseRepository

    override fun updateCurrentActivities() {
        addSubscription(mActivitiesRepository.getConfigs()
                .subscribe(object : BaseSubscribeForV2<CaseXieyiBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        handleException(throwable)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: CaseXieyiBean) {
                        mRootView.updateActivities(data)
                    }
                }))
    }


}
