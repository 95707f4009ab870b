/*
 * buy reads the knowledge from the view, shows a loading snack and asks the repository to order it
 * by id with the chosen pay type. On success it dismisses the snack, derives paid from the pay
 * type and hands the returned order to the view. Failures show the server's message, and
 * exceptions show a generic network error.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Orders the knowledge on the server; only a payment from the account is paid at once.
 */
@FragmentScoped
class KownledgeOrderPresenter @Inject constructor(rootView: KownledgeOrderContract.View)
    : AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {

    /**
     * Set by member injection after construction; calling buy before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun buy(payType: String) {
        val kownledge = mRootView.getKownledge()
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.kownledge_order_paying))
        // Throws NullPointerException before any request is made when the bean has no id.
        addSubscription(kownledgeRepository.buyKnowledge(kownledge.id!!, payType)
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        mRootView.dismissSnackBar()
                        // Example: PAY_WECHAT gives paid false, so no update event is posted and
                        // the fragment shows the unpaid text.
                        val paid = payType == PAY_BALANCE
                        if (paid) {
                            // The knowledge's detail screen and its chapters reload as bought.
                            EventBus.getDefault().post("", "event_update_kownledge_detail")
                        }
                        mRootView.onOrdered(data, paid)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    companion object {
        /**
         * Sent unchanged as the pay type; only PAY_BALANCE also counts as paid.
         */
        const val PAY_BALANCE = "balance"
        const val PAY_WECHAT = "WechatOrder"
        const val PAY_ALIPAY = "AlipayOrder"
    }
}
