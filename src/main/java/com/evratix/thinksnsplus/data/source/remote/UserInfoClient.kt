package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

/**
 * 用户信息相关的网络请求接口
 */
interface UserInfoClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * The user the request's token belongs to.
         */
        const val APP_PATH_GET_CURRENT_USER_INFO = "api/v2/user"

        /**
         * A user's account, shut by an admin so that it can no longer be used.
         */
        const val APP_PATH_DISABLE_USER = "api/v2/users/{user}/disable"
    }

    /**
     * 获取当前登录用户的信息
     */
    @GET(APP_PATH_GET_CURRENT_USER_INFO)
    fun getCurrentLoginUserInfo(): Observable<UserInfoBean>

    /**
     * Disables a user's account; only an admin may.
     */
    @PUT(APP_PATH_DISABLE_USER)
    fun disableUser(@Path("user") userId: Long): Observable<Any>

    /**
     * Puts a user on the current user's blacklist, or takes them off it.
     */
    @PUT("api/v2/user/black/{user}")
    fun addToBlackList(@Path("user") userId: Long): Observable<Any>

    @DELETE("api/v2/user/black/{user}")
    fun removeFromBlackList(@Path("user") userId: Long): Observable<Any>
}
