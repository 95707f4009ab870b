/*
 * Forwards activity requests to the ActivitiesClient taken from ServiceManager and sets the
 * threading of each returned Observable. Most methods subscribe on the IO scheduler and deliver
 * results on the Android main thread, so subscribers can update views directly. A few methods skip
 * one or both of these steps, as noted below. Besides the client reference no state is kept, so
 * the methods can be called in any order.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IActivitiesRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivitiesRepository @Inject constructor(
        serviceManager: ServiceManager
) : IActivitiesRepository {
    /**
     * This is read once at construction, and every method below uses this same client instance.
     */
    val activitiesClient: ActivitiesClient = serviceManager.activitiesClient

    override fun getActivities(
            keyword: String?,
            recommended: Int?,
            categoryId: Int?,
            area: String?,
            offset: Int,
            limit: Int?,
            page: Int?,
            orderBy: String?,
            userId: Int?

    ): Observable<MutableList<ActivitiesBean>> {
        // The arguments are passed through unchanged and in the same order, so any filter left
        // null reaches the client as null.
        return activitiesClient.getActivities(keyword, recommended, categoryId, area, offset, limit, page, orderBy, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getActivitiesCategories(keyword: String?, offset: Int, limit: Int?): Observable<MutableList<ActivitiesCategoryBean>> {
        return activitiesClient.getActivitiesCategories(keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getActivitiesCategory(id: Long): Observable<ActivitiesCategoryBean> {
        return activitiesClient.getActivitiesCategory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun createActivity(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return activitiesClient.createActivity(publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * This sends exactly the same createActivity request as the method above, with the same
     * threading.
     */
    override fun createActivityWithLijian(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return activitiesClient.createActivity(publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun editActivity(id: Long, publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return activitiesClient.editActivity(id, publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteActivity(id: Long): Observable<Any> {
        return activitiesClient.deleteActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getActivity(id: Long): Observable<ActivitiesBean> {
        return activitiesClient.getActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun intrestActivity(id: Long): Observable<Any> {
        return activitiesClient.intrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike most methods here, this adds no observeOn, so subscribers are notified on an IO
     * thread and must switch to the main thread themselves before touching views.
     */
    override fun wantJoinActivity(id: Long): Observable<Any?> {
        return activitiesClient.wantJoinActivity(id)
                .subscribeOn(Schedulers.io()) as Observable<Any?>
    }

    /**
     * Only bean.id is forwarded, and no other field of the request bean reaches the client. Like
     * the overload above, it delivers results on an IO thread.
     */
    override fun wantJoinActivity(bean:CaseJoinRequestBean): Observable<CaseJoinResBean> {
        return activitiesClient.wantJoinActivity(bean.id)
                .subscribeOn(Schedulers.io())
    }

    override fun getConfigs(): Observable<CaseXieyiBean> {
        // No schedulers are applied here, so the threading of this request is left to the caller's
        // own subscribeOn and observeOn.
        return activitiesClient.getConfig()
    }

    /**
     * 获取参加活动的人
     */
    fun getWantJoinLogs(user_id: Long? = null, event_id: Int? = null, offset: Int, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, with: String? = null): Observable<MutableList<ActivitiesUserBean>> {
        // This has no override modifier, so callers need the concrete ActivitiesRepository type
        // rather than IActivitiesRepository. When limit is omitted it defaults to
        // TSListFragment.DEFAULT_PAGE_SIZE.
        return activitiesClient.getWangJoinLogs(user_id, event_id, offset, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取对活动感兴趣的人
     */
    fun getInterestedLogs(user_id: Long? = null, event_id: Int? = null, offset: Int, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, with: String? = null): Observable<MutableList<ActivitiesUserBean>> {
        // This has the same shape and threading as getWantJoinLogs but reads its records through
        // getInterestedLogs.
        return activitiesClient.getInterestedLogs(user_id, event_id, offset, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * This is also a class-only method, not an override, and calls deleteIntrestActivity with the
     * same id that intrestActivity takes.
     */
    fun deleteInterestActivity(id: Long): Observable<Any> {
        return activitiesClient.deleteIntrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
