package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import com.evratix.thinksnsplus.data.beans.TagCategoryBean
import com.evratix.thinksnsplus.data.beans.UserTagBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.FieldMap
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

        const val APP_PATH_LOGIN = "api/v2/auth/login"

        /**
         * Which kinds of message notice the logged-in user wants.
         */
        const val APP_PATH_NOTIFICATION_SETTINGS = "api/v2/user/notification-settings"

        /**
         * A third-party login (provider such as "wechat"): logs in the account bound to it.
         */
        const val APP_PATH_LOGIN_BY_THIRD = "api/v2/socialite/{provider}"

        /**
         * A new account bound to a third-party login, under the name the user chose.
         */
        const val APP_PATH_REGISTER_BY_THIRD = "api/v2/socialite/{provider}/register"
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

    /** The users the current user invited, newest first. */
    @GET("api/v2/user/invited")
    fun getInvitedUsers(@Query("offset") offset: Int, @Query("limit") limit: Int): Observable<List<UserInfoBean>>

    /** Counts a share of the current user for its share task. */
    @POST("api/v2/user/shares")
    fun reportShare(): Observable<Any>

    /**
     * Disables a user's account; only an admin may.
     */
    @PUT(APP_PATH_DISABLE_USER)
    fun disableUser(@Path("user") userId: Long): Observable<Any>

    /**
     * Logs in with a name, phone or email and the password.
     */
    @FormUrlEncoded
    @POST(APP_PATH_LOGIN)
    fun login(@Field("login") login: String, @Field("password") password: String): Observable<AuthBean>

    @FormUrlEncoded
    @POST(APP_PATH_LOGIN_BY_THIRD)
    fun loginByThird(@Path("provider") provider: String, @Field("access_token") accessToken: String): Observable<AuthBean>

    @FormUrlEncoded
    @POST(APP_PATH_REGISTER_BY_THIRD)
    fun registerByThird(@Path("provider") provider: String, @Field("access_token") accessToken: String,
                        @Field("name") name: String): Observable<AuthBean>

    @GET(APP_PATH_NOTIFICATION_SETTINGS)
    fun getNotificationSettings(): Observable<NotifationConfigBean>

    @PATCH(APP_PATH_NOTIFICATION_SETTINGS)
    fun updateNotificationSettings(@Body settings: Map<String, Boolean?>): Observable<NotifationConfigBean>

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

    /** A user as the caller sees them (follows and follow counts). */
    @GET("api/v2/users/{user}")
    fun getSpecifiedUserInfo(@Path("user") userId: Long): Observable<UserInfoBean>

    /** A user's tags. */
    @GET("api/v2/users/{user}/tags")
    fun getUserTags(@Path("user") userId: Long): Observable<List<UserTagBean>>

    @PUT(APP_PATH_CURRENT_USER_TAG)
    fun addTag(@Path("tag") tagId: Long): Observable<Any>

    @DELETE(APP_PATH_CURRENT_USER_TAG)
    fun deleteTag(@Path("tag") tagId: Long): Observable<Any>

    /**
     * Puts a user on the current user's blacklist, or takes them off it.
     */
    @PUT("api/v2/user/black/{user}")
    fun addToBlackList(@Path("user") userId: Long): Observable<Any>

    @DELETE("api/v2/user/black/{user}")
    fun removeFromBlackList(@Path("user") userId: Long): Observable<Any>
}
