/*
 * Forwards circle requests to the CircleClient taken from ServiceManager, passing every argument
 * through unchanged: listings, detail, joining, creating, members, join applications and
 * invitations. Each returned Observable goes through the private io() helper. The request is only
 * described here and starts when a caller subscribes.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.CircleClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Circles, their members and posts. Every call subscribes on IO and delivers on the main thread.
 */
class BaseCircleRepository @Inject constructor(serviceManager: ServiceManager) {

    /**
     * Read once, at construction, and shared by every method.
     */
    private val mCircleClient: CircleClient = serviceManager.circleClient

    /**
     * subscribeOn moves the request onto the IO pool. observeOn delivers results and errors on the
     * Android main thread.
     */
    private fun <T> Observable<T>.io(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The circles of a user, "desc" newest first; type "all" or "passed".
     */
    fun getCircleListBeanByUserId(userId: Long, order: String, limit: Int, offset: Long, type: String): Observable<List<CircleListBean>> =
            mCircleClient.getUserCircles(userId, order, limit, offset, type).io()

    fun getCircleDetail(circleId: Long): Observable<CircleListBean> = mCircleClient.getCircleDetail(circleId).io()

    fun joinCircle(circleId: Long): Observable<CircleListBean> = mCircleClient.joinCircle(circleId).io()

    /**
     * A null summary is passed on as it is.
     */
    fun createCircle(name: String, summary: String?, needReview: Boolean): Observable<CircleListBean> =
            mCircleClient.createCircle(name, summary, needReview).io()

    /**
     * offset may be null and is handed over unchanged.
     */
    fun getCircleMembers(circleId: Long, offset: Int?, limit: Int): Observable<List<UserInfoBean>> =
            mCircleClient.getCircleMembers(circleId, offset, limit).io()

    fun getCircleApplies(circleId: Long): Observable<List<CircleApplyLogBean>> = mCircleClient.getCircleApplies(circleId).io()

    /**
     * Answers Observable<Any>, so callers learn only whether the call succeeded or failed.
     */
    fun passCircleApply(circleId: Long, applyId: Long): Observable<Any> = mCircleClient.passCircleApply(circleId, applyId).io()

    fun inviteToCircle(circleId: Long, userId: Long): Observable<Any> = mCircleClient.inviteToCircle(circleId, userId).io()
}
