/*
 * Declares the Retrofit calls for activities. These cover listing, reading, creating, editing and
 * deleting them, their categories, the joining agreement, marking interest, asking to join, and
 * the lists of who joined or showed interest. Each method returns an RxJava 1 Observable that
 * Retrofit sends when it is subscribed to. One activity's id fills the {id} path segment. List
 * calls page with offset and limit, and Retrofit leaves out any query parameter whose value is
 * null.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 活动相关的网络请求接口
 */
interface ActivitiesClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * GET lists activities and POST creates one.
         */
        const val APP_PATH_ACTIVITIES = "api/v2/events"
        /**
         * GET reads, PATCH edits and DELETE removes one activity.
         */
        const val APP_PATH_ACTIVITY_BY_ID = "api/v2/events/{id}"
        /**
         * The plain path lists categories, and the {id} form reads one category by its id.
         */
        const val APP_PATH_ACTIVITIES_CATEGORIES = "api/v2/events/categories"
        const val APP_PATH_ACTIVITIES_CATEGORY_BY_ID = "api/v2/events/categories/{id}"
        /**
         * The agreement shown before joining.
         */
        const val APP_PATH_ACTIVITIES_CONFIG = "api/v2/events/config"
        /**
         * PUT marks the user as interested and DELETE takes the mark back.
         */
        const val APP_PATH_ACTIVITY_INTEREST = "api/v2/events/{id}/interest"
        /**
         * POST asks to join; the answer carries what the payment needs.
         */
        const val APP_PATH_ACTIVITY_JOIN = "api/v2/events/{id}/join"
        /**
         * The lists of users who asked to join or who marked interest, narrowed by user_id or
         * event_id.
         */
        const val APP_PATH_ACTIVITIES_JOIN_LOGS = "api/v2/events/join-logs"
        const val APP_PATH_ACTIVITIES_INTEREST_LOGS = "api/v2/events/interest-logs"
    }

    /**
     * 获取活动列表
     */
    @GET(APP_PATH_ACTIVITIES)
    fun getActivities(
        @Query("keyword") keyword: String?,
        @Query("recommended") recommended: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("area") area: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("order_by") orderBy: String?,
        @Query("user_id") userId: Int?
    ): Observable<MutableList<ActivitiesBean>>

    /**
     * offset is a non-null Int, so every category request sends it. keyword and limit are dropped
     * from the query when they are null.
     */
    @GET(APP_PATH_ACTIVITIES_CATEGORIES)
    fun getActivitiesCategories(
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?
    ): Observable<MutableList<ActivitiesCategoryBean>>

    /**
     * The id is a Long in the path, so one category is read at a time.
     */
    @GET(APP_PATH_ACTIVITIES_CATEGORY_BY_ID)
    fun getActivitiesCategory(@Path("id") id: Long): Observable<ActivitiesCategoryBean>

    /**
     * 发布活动
     */
    @POST(APP_PATH_ACTIVITIES)
    fun createActivity(@Body publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * PATCH sends the same request body type as createActivity, so an edit supplies the activity's
     * fields in that form. The path id names the activity being changed.
     */
    @PATCH(APP_PATH_ACTIVITY_BY_ID)
    fun editActivity(@Path("id") id: Long, @Body publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * The answer is read as Any, so callers learn only whether the removal succeeded or failed.
     */
    @DELETE(APP_PATH_ACTIVITY_BY_ID)
    fun deleteActivity(@Path("id") id: Long): Observable<Any>

    /**
     * GET on the same path that PATCH and DELETE use returns the single activity.
     */
    @GET(APP_PATH_ACTIVITY_BY_ID)
    fun getActivity(@Path("id") id: Long): Observable<ActivitiesBean>

    /**
     * 感兴趣
     */
    @PUT(APP_PATH_ACTIVITY_INTEREST)
    fun intrestActivity(@Path("id") id: Long): Observable<Any>

    /**
     * 取消感兴趣
     */
    @DELETE(APP_PATH_ACTIVITY_INTEREST)
    fun deleteIntrestActivity(@Path("id") id: Long): Observable<Any>

    /**
     * 想参加
     */
    @POST(APP_PATH_ACTIVITY_JOIN)
    fun wantJoinActivity(@Path("id") id: Long): Observable<CaseJoinResBean>

    /**
     * Takes no parameters, and its answer is read into CaseXieyiBean before the join call.
     */
    @GET(APP_PATH_ACTIVITIES_CONFIG)
    fun getConfig(): Observable<CaseXieyiBean>

    /**
     * 想参加的人
     */
    @GET(APP_PATH_ACTIVITIES_JOIN_LOGS)
    fun getWangJoinLogs(
        @Query("user_id") user_id: Long?,
        @Query("event_id") event_id: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("with") with: String?
    ): Observable<MutableList<ActivitiesUserBean>>

    /**
     * 感兴趣的人
     */
    @GET(APP_PATH_ACTIVITIES_INTEREST_LOGS)
    fun getInterestedLogs(
        @Query("user_id") user_id: Long?,
        @Query("event_id") event_id: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("with") with: String?
    ): Observable<MutableList<ActivitiesUserBean>>
}
