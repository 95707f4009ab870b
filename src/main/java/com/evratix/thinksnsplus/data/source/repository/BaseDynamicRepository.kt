package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.DynamicClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dynamics, as the server knows them. Every call subscribes on IO and delivers on the main thread.
 */
class BaseDynamicRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mDynamicClient: DynamicClient = serviceManager.dynamicClient

    private fun <T> Observable<T>.io(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getDynamicList(type: String?, sourceId: Long?, offset: Int?, limit: Int): Observable<List<DynamicDetailBean>> =
            mDynamicClient.getDynamicList(type, sourceId, offset, limit).io()

    fun getDynamicDetail(id: Long): Observable<DynamicDetailBean> = mDynamicClient.getDynamicDetail(id).io()

    /**
     * Sends a dynamic: its text, the uploaded picture nodes, an uploaded video node (or null), the
     * list type and the source it talks about.
     */
    fun sendDynamic(content: String, images: List<String>, video: String?, type: String?, sourceId: Long?): Observable<DynamicDetailBean> {
        val body = JsonObject()
        body.addProperty("feed_content", content)
        val nodes = JsonArray()
        images.forEach { nodes.add(it) }
        body.add("images", nodes)
        if (video != null) body.addProperty("video", video)
        if (type != null) body.addProperty("type", type)
        if (sourceId != null) body.addProperty("source_id", sourceId)
        return mDynamicClient.sendDynamic(body).io()
    }

    fun deleteDynamic(id: Long): Observable<Any> = mDynamicClient.deleteDynamic(id).io()

    /**
     * Likes the dynamic, or takes the like back.
     */
    fun handleLike(like: Boolean, id: Long): Observable<Any> =
            (if (like) mDynamicClient.likeDynamic(id) else mDynamicClient.unlikeDynamic(id)).io()

    fun getDynamicLikes(id: Long, offset: Int?, limit: Int): Observable<List<UserInfoBean>> =
            mDynamicClient.getDynamicLikes(id, offset, limit).io()

    /**
     * Marks the dynamic as the adopted answer of the question.
     */
    fun adoptAnswer(questionId: Int, feedId: Int, extra: Any?): Observable<Any> =
            mDynamicClient.adoptAnswer(feedId.toLong(), questionId.toLong()).io()

    fun report(type: String, id: String, reason: String, content: String?): Observable<ReportResultBean> =
            mDynamicClient.report(type, id, reason, content).io()

    fun stickTop(id: Long, day: Int, amount: Long): Observable<Any> = mDynamicClient.stickTop(id, day, amount).io()

    fun getFriends(offset: Int?, limit: Int): Observable<List<UserInfoBean>> = mDynamicClient.getFriends(offset, limit).io()

    fun collectDynamic(id: Long): Observable<Any> = mDynamicClient.collectDynamic(id).io()

    /**
     * The comments of a dynamic, for the screens that show one comment with its replies.
     */
    fun getComments(feedId: Long, offset: Int?, limit: Int): Observable<List<DynamicCommentBean>> =
            mDynamicClient.getComments(feedId, offset, limit).io()

    fun replyComment(feedId: Long, content: String, replyUser: Long): Observable<DynamicCommentBean> =
            mDynamicClient.sendComment(feedId, content, replyUser).io()
}
