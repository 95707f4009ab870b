package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 关注与粉丝相关的网络请求接口: users, whom they follow and who follows them.
 */
interface FollowFansClient {

    companion object {
        /** Every user but the caller; "name" narrows them to the names that hold it. */
        const val APP_PATH_GET_USERS = "api/v2/users"
        /** Who follows the user. */
        const val APP_PATH_GET_USER_FOLLOWERS = "api/v2/users/{user}/followers"
        /** Whom the user follows. */
        const val APP_PATH_GET_USER_FOLLOWINGS = "api/v2/users/{user}/followings"
        /** The caller follows (PUT) or stops following (DELETE) the user. */
        const val APP_PATH_FOLLOW_USER = "api/v2/user/followings/{user}"
    }

    @GET(APP_PATH_GET_USERS)
    fun getUsers(@Query("name") name: String?, @Query("offset") offset: Int?,
                 @Query("limit") limit: Int?): Observable<List<UserInfoBean>>

    @GET(APP_PATH_GET_USER_FOLLOWERS)
    fun getFollowers(@Path("user") userId: Long, @Query("offset") offset: Int?,
                     @Query("limit") limit: Int?): Observable<List<UserInfoBean>>

    @GET(APP_PATH_GET_USER_FOLLOWINGS)
    fun getFollowings(@Path("user") userId: Long, @Query("offset") offset: Int?,
                      @Query("limit") limit: Int?): Observable<List<UserInfoBean>>

    @PUT(APP_PATH_FOLLOW_USER)
    fun followUser(@Path("user") userId: Long): Observable<Any>

    @DELETE(APP_PATH_FOLLOW_USER)
    fun cancelFollowUser(@Path("user") userId: Long): Observable<Any>
}
