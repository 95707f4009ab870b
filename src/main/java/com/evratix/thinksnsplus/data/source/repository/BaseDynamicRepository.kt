package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dynamics, as the server knows them, and the users around them (lists, follows). Every presenter
 * holds one; the dynamic requests come with the screens that send them.
 */
class BaseDynamicRepository @Inject constructor(serviceManager: ServiceManager) {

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
}
