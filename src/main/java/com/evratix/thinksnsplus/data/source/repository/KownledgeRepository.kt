package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Wraps KownledgeClient. Every call subscribes on IO and delivers on the main thread.
 */
class KownledgeRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mKownledgeClient: KownledgeClient = serviceManager.kownledgeClient

    fun getKnowledgeCategories(): Observable<List<KownCategorysBean>> {
        return mKownledgeClient.getKnowledgeCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A page of the knowledge's chapters; a null offset asks for the first page.
     */
    fun getChapters(knowledgeId: Long, status: Int?, offset: Int?, limit: Int): Observable<List<ChapterBean>> {
        return mKownledgeClient.getChapters(knowledgeId, status, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
