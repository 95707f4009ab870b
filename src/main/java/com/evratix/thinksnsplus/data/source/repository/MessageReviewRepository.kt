package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The requests to join the user's chat groups, and their review.
 */
class MessageReviewRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mEasemobClient = serviceManager.easemobClient

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository

    fun getReviewRequests(offset: Int?, limit: Int): Observable<List<ChatGroupRequestBean>> =
            mEasemobClient.getGroupRequests(offset, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Approves the request (the user joins the group) or refuses it; answers it as reviewed.
     */
    fun reviewRequest(requestId: Long, approve: Boolean): Observable<ChatGroupRequestBean> =
            mEasemobClient.reviewGroupRequest(requestId,
                    if (approve) ChatGroupRequestBean.STATUS_APPROVED else ChatGroupRequestBean.STATUS_REFUSED)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
