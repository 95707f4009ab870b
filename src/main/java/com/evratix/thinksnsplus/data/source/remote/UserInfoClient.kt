package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.TagCategoryBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.UserTagBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH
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
        /**
         * The caller's own profile: name, sex, location, intro (those sent change).
         */
        const val APP_PATH_UPDATE_USER_INFO = "api/v2/user"
        /** Every tag category with its tags. */
        const val APP_PATH_GET_ALL_TAGS = "api/v2/tags"
        /** The caller's tags. */
        const val APP_PATH_GET_CURRENT_USER_TAGS = "api/v2/user/tags"
        /** The caller takes (PUT) or drops (DELETE) the tag. */
        const val APP_PATH_CURRENT_USER_TAG = "api/v2/user/tags/{tag}"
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
     * Changes the caller's profile; answers the user as changed.
     */
    @FormUrlEncoded
    @PATCH(APP_PATH_UPDATE_USER_INFO)
    fun changeUserInfo(@FieldMap fields: Map<String, String>): Observable<UserInfoBean>

    @GET(APP_PATH_GET_ALL_TAGS)
    fun getAllTags(): Observable<List<TagCategoryBean>>

    @GET(APP_PATH_GET_CURRENT_USER_TAGS)
    fun getCurrentUserTags(): Observable<List<UserTagBean>>

    @PUT(APP_PATH_CURRENT_USER_TAG)
    fun addTag(@Path("tag") tagId: Long): Observable<Any>

    @DELETE(APP_PATH_CURRENT_USER_TAG)
    fun deleteTag(@Path("tag") tagId: Long): Observable<Any>
}
