package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import retrofit2.http.GET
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
    }

    /**
     * 获取当前登录用户的信息
     */
    @GET(APP_PATH_GET_CURRENT_USER_INFO)
    fun getCurrentLoginUserInfo(): Observable<UserInfoBean>
}
