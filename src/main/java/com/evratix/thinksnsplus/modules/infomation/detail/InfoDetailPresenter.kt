/*
 * Presenter that loads one article by the view's id and toggles whether the user has collected it.
 * Both calls go through InfoRepository and are registered with addSubscription. Failures show the
 * server's message, and exceptions show a fixed network error. The toggle changes the bean the
 * view holds, so the view's next tap reads the updated flag.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

/**
 * Reads a news article from the server and collects it or takes it back.
 */
class InfoDetailPresenter @Inject constructor(rootView: InfoDetailContract.View)
    : AppBasePresenter<InfoDetailContract.View>(rootView), InfoDetailContract.Presenter {

    @Inject
    lateinit var mInfoRepository: InfoRepository

    override fun getInfo() {
        addSubscription(mInfoRepository.getInfo(mRootView.getInfoId(), "")
                .subscribe(object : BaseSubscribeForV2<InfoBean>() {
                    override fun onSuccess(data: InfoBean) {
                        mRootView.showInfo(data)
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

    override fun handleCollect(info: InfoBean) {
        // The target state is the opposite of the bean's flag: a collected article is removed from
        // the collection, and any other article is collected.
        val collect = !info.isHasCollect
        val request = if (collect) mInfoRepository.favoriteInfo(info.id) else mInfoRepository.deleteFavoriteInfo(info.id)
        addSubscription(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                // The flag and the label change only after the server accepts the request, so a
                // failed call leaves both as they were. A second tap before the answer arrives
                // sends the same request again.
                info.isHasCollect = collect
                mRootView.showCollect(collect)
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
}
