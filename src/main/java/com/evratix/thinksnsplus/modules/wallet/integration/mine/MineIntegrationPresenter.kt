/*
 * Makes a single request, getCurrency on the bill repository, registered with addSubscription. The
 * result goes to the view's showIntegration. A server failure shows its message as a snackbar, and
 * a thrown error goes to the base handleException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import javax.inject.Inject

/**
 * Reads the user's points and the points rules from the server.
 */
class MineIntegrationPresenter @Inject constructor(rootView: MineIntegrationContract.View)
    : AppBasePresenter<MineIntegrationContract.View>(rootView), MineIntegrationContract.Presenter {

    /**
     * Injected after construction, so it is set only once injection has run; getIntegration needs
     * it.
     */
    @Inject
    lateinit var mBillRepository: BillRepository

    override fun getIntegration() {
        addSubscription(mBillRepository.getCurrency().subscribe(object : BaseSubscribeForV2<IntegrationConfigBean>() {
            override fun onSuccess(data: IntegrationConfigBean) {
                mRootView.showIntegration(data)
            }

            override fun onFailure(message: String, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                // Thrown errors are routed to the base presenter's handler rather than shown here.
                handleException(throwable)
            }
        }))
    }
}
