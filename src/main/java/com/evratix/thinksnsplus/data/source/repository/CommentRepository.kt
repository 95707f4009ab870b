/*
 * Reads, sends and deletes the comments of a dynamic through the DynamicClient that ServiceManager
 * hands out at construction. Each call builds its request on the client, subscribes on the IO
 * scheduler and delivers on the Android main thread, so subscribers may touch views in their
 * callbacks.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.source.remote.DynamicClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Comments of dynamics and replies to them.
 */
class CommentRepository @Inject constructor(serviceManager: ServiceManager) {

    /**
     * Read once, so every call of this instance goes through the same client.
     */
    private val mDynamicClient: DynamicClient = serviceManager.dynamicClient

    /**
     * offset may be null and is handed on unchanged; limit is the page size asked for.
     */
    fun getComments(feedId: Long, offset: Int?, limit: Int): Observable<List<DynamicCommentBean>> =
            mDynamicClient.getComments(feedId, offset, limit)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Comments on the dynamic; with a replyUser, replies to that user's comment.
     */
    fun sendComment(feedId: Long, content: String, replyUser: Long?): Observable<DynamicCommentBean> =
            mDynamicClient.sendComment(feedId, content, replyUser)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Both ids are needed; the answer is typed Any, so callers should only wait for completion or
     * error.
     */
    fun deleteComment(feedId: Long, commentId: Long): Observable<Any> =
            mDynamicClient.deleteComment(feedId, commentId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
