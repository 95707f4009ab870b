package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean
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

    /**
     * A page of knowledge of a category (every category when null) whose title holds the keyword
     * (any when null); a null offset asks for the first page.
     */
    fun getKnowledgeList(categoryId: Long?, keyword: String?, offset: Int?, limit: Int): Observable<List<KownledgeBean>> {
        return mKownledgeClient.getKnowledgeList(categoryId, keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A page of the knowledge the current user collected.
     */
    fun getCollectedKnowledgeList(offset: Int?, limit: Int): Observable<List<KownledgeBean>> {
        return mKownledgeClient.getCollectedKnowledgeList(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A page of the knowledge the current user bought.
     */
    fun getPurchasedKnowledgeList(offset: Int?, limit: Int): Observable<List<KownledgeBean>> {
        return mKownledgeClient.getPurchasedKnowledgeList(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Creates a knowledge, or edits it when knowledgeId is given; answers the saved knowledge.
     */
    fun saveKnowledge(knowledgeId: Long?, request: PublishKownledgeRequestBean): Observable<KownledgeBean> {
        val call = if (knowledgeId == null) mKownledgeClient.createKnowledge(request)
        else mKownledgeClient.updateKnowledge(knowledgeId, request)
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Buys a knowledge through the pay type; answers the order, unpaid unless paid from the account.
     */
    fun buyKnowledge(knowledgeId: Long, payType: String): Observable<KownledgeOrderBean> {
        return mKownledgeClient.buyKnowledge(knowledgeId, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A page of the current user's knowledge orders: type "user" bought, "author" sold.
     */
    fun getKnowledgeOrders(type: String, offset: Int?, limit: Int): Observable<List<KownledgeOrderBean>> {
        return mKownledgeClient.getKnowledgeOrders(type, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Adds a chapter to the knowledge, or edits the chapter when chapterId is given.
     */
    fun saveChapter(knowledgeId: Long, chapterId: Long?, chapter: Map<String, Any?>): Observable<ChapterBean> {
        val call = if (chapterId == null) mKownledgeClient.publishChapter(knowledgeId, chapter)
        else mKownledgeClient.updateChapter(chapterId, chapter)
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    fun getKnowledge(knowledgeId: Long): Observable<KownledgeBean> = io(mKownledgeClient.getKnowledge(knowledgeId))

    fun deleteKnowledge(knowledgeId: Long): Observable<Any> = io(mKownledgeClient.deleteKnowledge(knowledgeId))

    /**
     * Collects the knowledge, or no longer, as collect says; answers the knowledge.
     */
    fun collectKnowledge(knowledgeId: Long, collect: Boolean): Observable<KownledgeBean> =
            io(if (collect) mKownledgeClient.collectKnowledge(knowledgeId) else mKownledgeClient.uncollectKnowledge(knowledgeId))

    fun getChapter(chapterId: Long): Observable<ChapterBean> = io(mKownledgeClient.getChapter(chapterId))

    fun deleteChapter(chapterId: Long): Observable<Any> = io(mKownledgeClient.deleteChapter(chapterId))

    fun readChapter(orderId: Long, chapterId: Long): Observable<Any> = io(mKownledgeClient.readChapter(orderId, chapterId))

    fun publishKnowledge(knowledgeId: Long): Observable<KownledgeBean> = io(mKownledgeClient.publishKnowledge(knowledgeId))

    fun topKnowledge(knowledgeId: Long, scope: String, top: Boolean): Observable<KownledgeBean> =
            io(mKownledgeClient.topKnowledge(knowledgeId, scope, top))

    private fun <T> io(call: Observable<T>): Observable<T> =
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
