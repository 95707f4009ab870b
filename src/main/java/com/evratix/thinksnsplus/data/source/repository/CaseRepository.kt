/*
 * Wraps the legal-case endpoints of LegalCaseClient behind IActivitiesRepository, plus a few extra
 * methods, so callers get Rx 1 observables instead of calling the client directly. The client is
 * read from ServiceManager once, at construction, and every method shares it. Most methods
 * subscribe on Schedulers.io() and observe on the Android main thread, so the request runs in the
 * background and results reach UI code on the main thread. The methods that skip one or both of
 * these steps are noted below.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.BaseBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.beans.activities.CaseUserBean
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.remote.LegalCaseClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IActivitiesRepository
import com.evratix.thinksnsplus.modules.certification.input.CertificationRequestBean
import com.evratix.thinksnsplus.modules.certification.input.ChargeRequestBean
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * des ：案件相关Repository
 */
class CaseRepository @Inject constructor(serviceManager: ServiceManager)
    : IActivitiesRepository {

    /**
     * Taken from ServiceManager once; every call below goes through this same client instance.
     */
    private val legalCaseClient: LegalCaseClient = serviceManager.legalCaseClient

    /**
     * Forwards every filter unchanged and always appends the fixed last argument "anjian", so
     * callers cannot choose a different value for it.
     */
    override fun getActivities(keyword: String?, recommended: Int?, categoryId: Int?, area: String?, offset: Int, limit: Int?, page: Int?, orderBy: String?, userId: Int?): Observable<List<ActivitiesBean>> {
        return legalCaseClient.getActivities(keyword, recommended, categoryId, area, offset, limit, page, orderBy, userId, "anjian")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivitiesCategories(keyword: String?, offset: Int, limit: Int?): Observable<List<ActivitiesCategoryBean>> {
        return legalCaseClient.getActivitiesCategories(keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivitiesCategory(id: Long): Observable<ActivitiesCategoryBean> {
        return legalCaseClient.getActivitiesCategory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivity(id: Long): Observable<ActivitiesBean> {
        return legalCaseClient.getActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Named getConfigs here but calls the client's getConfig, and the result is typed as
     * CaseXieyiBean.
     */
    override fun getConfigs(): Observable<CaseXieyiBean> {
        return legalCaseClient.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun editActivity(id: Long, publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return legalCaseClient.editActivity(id, publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    override fun createActivity(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return legalCaseClient.createActivity(publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createActivityWithLijian(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return legalCaseClient.createActivityWithLijian(publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteActivity(id: Long): Observable<Any> {
        return legalCaseClient.deleteActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike most methods here, this one applies no observeOn, so the CaseJoinResBean arrives on
     * an io thread. A subscriber that touches views must add
     * observeOn(AndroidSchedulers.mainThread()) itself.
     */
    override fun wantJoinActivity(bean: CaseJoinRequestBean): Observable<CaseJoinResBean> {
        return legalCaseClient.wantJoinActivity(bean)
                .subscribeOn(Schedulers.io())
    }

    override fun intrestActivity(id: Long): Observable<Any> {
        return legalCaseClient.intrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a CaseJoinRequestBean from the id alone and reuses the same client call as the
     * overload above, again without observeOn. The cast only widens the declared type to
     * Observable<Any?> to match the interface; generic types are erased, so no value is converted
     * at run time.
     */
    override fun wantJoinActivity(id: Long): Observable<Any?> {
        return legalCaseClient.wantJoinActivity(CaseJoinRequestBean(id))
                .subscribeOn(Schedulers.io()) as Observable<Any?>
    }
    /**
     * Pages through interest records. Offset and type must be given, limit defaults to
     * TSListFragment.DEFAULT_PAGE_SIZE, and the other filters default to null and are passed to
     * the client as null.
     */
    fun getInterestedLogs(user_id: Long? = null, event_id: Int? = null, offset: Int, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, with: String? = null,type:Int): Observable<List<CaseUserBean>> {
        return legalCaseClient.getInterestedLogs(user_id, event_id, offset, limit, with,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Takes the same parameters and defaults as getInterestedLogs, but calls the client's
     * getWangJoinLogs for the join records.
     */
    fun getWantJoinLogs(user_id: Long? = null, event_id: Int? = null, offset: Int, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, with: String? = null,type:Int): Observable<List<CaseUserBean>> {
        return legalCaseClient.getWangJoinLogs(user_id, event_id, offset, limit, with,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Counterpart of intrestActivity: passes the same id to the client's deleteIntrestActivity.
     */
    fun deleteInterestActivity(id: Long): Observable<Any> {
        return legalCaseClient.deleteIntrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Returns the client's observable as it is, with no subscribeOn or observeOn. The caller or
     * the client therefore decides which thread runs the request and delivers its results. charge
     * and updateScore below follow the same rule.
     */
    fun getBaiduToken(): Observable<String> {
        return legalCaseClient.getBaiduToken()
    }
    fun charge(bean: ChargeRequestBean):Observable<BaseBean>{
        return legalCaseClient.charge(bean)
    }
    fun updateScore(bean: CertificationRequestBean):Observable<Any>{
        return legalCaseClient.updateScore(bean)
    }

}
