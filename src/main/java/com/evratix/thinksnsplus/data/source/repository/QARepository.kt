package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.source.remote.QAClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Wraps QAClient. Every call subscribes on IO and delivers on the main thread.
 */
class QARepository @Inject constructor(private val mQAClient: QAClient) {

    /**
     * A page of questions. limit is the number of questions already shown (the offset of the
     * page); query the searched words; expand "only_favorited" keeps the caller's favorites;
     * subject the author's user id; type goes to the server as the list type.
     */
    fun getQAList(limit: Int,
                  order: String? = "created_at desc",
                  query: String? = null,
                  type: String? = null,
                  expand: String? = null,
                  subject: Long? = null): Observable<MutableList<QABean>> {
        return mQAClient.getQAs(null, subject, null, null, null, query, null,
                if (expand == "only_favorited") "1" else null, type, limit, TSListFragment.DEFAULT_PAGE_SIZE,
                order, null, true, null)
                .map { it.toMutableList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getQA(id: Int): Observable<QABean> {
        return mQAClient.getQAyId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps the question among the caller's favorites, or takes it out when favorite is false.
     */
    fun collectQA(id: Int, favorite: Boolean): Observable<Any> {
        return (if (favorite) mQAClient.collect(id) else mQAClient.delCollect(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteQA(id: Int): Observable<Any> {
        return mQAClient.delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Asks a question; the server's copy comes back.
     */
    fun createQA(requestBean: QACreatReqeustBean): Observable<QABean> {
        return mQAClient.createQA(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun editQA(id: Int, requestBean: QACreatReqeustBean): Observable<QABean> {
        return mQAClient.editQA(id, requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
