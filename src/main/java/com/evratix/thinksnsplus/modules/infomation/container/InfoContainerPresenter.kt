/*
 * Presenter that fetches the news categories from InfoRepository and passes the whole list to the
 * view, which turns each category into a tab. Failures show the server's message, and exceptions
 * show a fixed network error. The request is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

/**
 * Loads the news categories that become the container's tabs.
 */
class InfoContainerPresenter @Inject constructor(rootView: InfoMainContract.InfoContainerView)
    : AppBasePresenter<InfoMainContract.InfoContainerView>(rootView), InfoMainContract.InfoContainerPresenter {

    @Inject
    lateinit var mInfoRepository: InfoRepository

    override fun getInfoCategories() {
        addSubscription(mInfoRepository.getInfoCategories()
                .subscribe(object : BaseSubscribeForV2<List<InfoCategoriesBean>>() {
                    override fun onSuccess(data: List<InfoCategoriesBean>) {
                        // The list is passed on unfiltered, so an empty list leaves the pager with
                        // no pages.
                        mRootView.setInfoCategories(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        // The base handling runs before the fixed network message is shown.
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
