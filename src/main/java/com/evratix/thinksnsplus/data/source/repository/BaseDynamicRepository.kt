package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient
import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.evratix.thinksnsplus.data.source.remote.DynamicClient
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.source.remote.CircleClient

/**
 * Dynamics, as the server knows them, and the users around them (lists, follows). Every presenter
 * holds one. It also sends the question topics' requests, and keeps the user's delivery addresses
 * and the areas they are picked from. Every call subscribes on IO and delivers on the main thread.
 */
class BaseDynamicRepository @Inject constructor(private val serviceManager: ServiceManager) {

    private val mFollowFansClient: FollowFansClient = serviceManager.followFansClient

    /**
     * Every user but the caller, whose name holds the words when given.
     */
    fun getUsers(name: String?, offset: Int?, limit: Int?): Observable<List<UserInfoBean>> {
        return mFollowFansClient.getUsers(name, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Whom the user follows (followings true) or who follows the user.
     */
    fun getFollowFansList(userId: Long, followings: Boolean, offset: Int?, limit: Int?): Observable<List<UserInfoBean>> {
        val request = if (followings) mFollowFansClient.getFollowings(userId, offset, limit)
        else mFollowFansClient.getFollowers(userId, offset, limit)
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the user, or stops following them when already followed; once the server agrees the
     * bean's following flag is turned over.
     */
    fun handleFollow(user: UserInfoBean): Observable<Any> {
        val request = if (user.isFollowing()) mFollowFansClient.cancelFollowUser(user.getUser_id())
        else mFollowFansClient.followUser(user.getUser_id())
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { user.setFollowing(!user.isFollowing()) }
    }

    /**
     * The user's delivery addresses, the default first.
     */
    fun getGoodsAddress(): Observable<List<GoodsAddressBean>> =
            serviceManager.shopClient.getGoodsAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Adds the address when its id is 0, else saves it; answers the address as the server holds it.
     */
    fun saveGoodsAddress(address: GoodsAddressBean): Observable<GoodsAddressBean> {
        val client = serviceManager.shopClient
        return (if (address.id == 0) {
            client.addGoodsAddress(address.name, address.phone, address.province, address.city, address.county,
                    address.detail, address.isIs_default)
        } else {
            client.updateGoodsAddress(address.id, address.name, address.phone, address.province, address.city,
                    address.county, address.detail, address.isIs_default)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteGoodsAddress(id: Int): Observable<Any> =
            serviceManager.shopClient.deleteGoodsAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The areas under a province and city: with neither the provinces, with a province its cities.
     */
    fun getAreas(province: String?, city: String?): Observable<List<LocationBean>> =
            serviceManager.shopClient.getAreas(province, city).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private val mDynamicClient: DynamicClient = serviceManager.dynamicClient

    private fun <T> Observable<T>.io(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getDynamicList(type: String?, sourceId: Long?, offset: Int?, limit: Int): Observable<List<DynamicDetailBean>> =
            mDynamicClient.getDynamicList(type, sourceId, offset, limit).io()

    /**
     * A page of the dynamics one user sent.
     */
    fun getUserDynamicList(userId: Long, offset: Int?, limit: Int): Observable<List<DynamicDetailBean>> =
            mDynamicClient.getUserDynamicList(userId, offset, limit).io()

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

    private val mCircleClient: CircleClient = serviceManager.circleClient

    /**
     * The topic titled name, or none.
     */
    fun getQATopicByName(name: String): Observable<List<QATopicListBean>> {
        return mCircleClient.getQATopics(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun creatQATopic(request: QATopicCreatRequestBean): Observable<QATopicListBean> {
        return mCircleClient.creatQATopic(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateQATopic(id: Long, request: QATopicCreatRequestBean): Observable<QATopicListBean> {
        return mCircleClient.updateQATopic(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The comments of a dynamic, for the screens that show one comment with its replies.
     */
    fun getComments(feedId: Long, offset: Int?, limit: Int): Observable<List<DynamicCommentBean>> =
            mDynamicClient.getComments(feedId, offset, limit).io()

    fun replyComment(feedId: Long, content: String, replyUser: Long): Observable<DynamicCommentBean> =
            mDynamicClient.sendComment(feedId, content, replyUser).io()
}
