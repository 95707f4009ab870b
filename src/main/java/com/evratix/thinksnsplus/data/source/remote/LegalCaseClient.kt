package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.BaseBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean
import com.evratix.thinksnsplus.data.beans.activities.CaseUserBean
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.modules.certification.input.CertificationRequestBean
import com.evratix.thinksnsplus.modules.certification.input.ChargeRequestBean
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
 * 案件相关的网络请求接口. A legal case is an event of type "anjian", so lists and single cases
 * are read through the event paths; filing, joining with payment and the case settings have
 * paths of their own.
 */
interface LegalCaseClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * GET lists cases (with type=anjian) and POST creates one.
         */
        const val APP_PATH_CASES = "api/v2/events"
        /**
         * GET reads, PATCH edits and DELETE removes one case.
         */
        const val APP_PATH_CASE_BY_ID = "api/v2/events/{id}"
        const val APP_PATH_CASE_CATEGORIES = "api/v2/cases/categories"
        const val APP_PATH_CASE_CATEGORY_BY_ID = "api/v2/cases/categories/{id}"
        /**
         * The agreement shown before filing or joining a case.
         */
        const val APP_PATH_CASE_CONFIG = "api/v2/cases/config"
        /**
         * 立案: files a case.
         */
        const val APP_PATH_CASE_FILING = "api/v2/cases/filings"
        /**
         * POST joins a case; the body names the case and the pay method, the answer carries what
         * the payment needs.
         */
        const val APP_PATH_CASE_JOIN = "api/v2/cases/join"
        /**
         * PUT marks the user as interested and DELETE takes the mark back.
         */
        const val APP_PATH_CASE_INTEREST = "api/v2/events/{id}/interest"
        const val APP_PATH_CASE_JOIN_LOGS = "api/v2/cases/join-logs"
        const val APP_PATH_CASE_INTEREST_LOGS = "api/v2/cases/interest-logs"
        /**
         * A token for the identity card recognition service.
         */
        const val APP_PATH_BAIDU_TOKEN = "api/v2/cases/baidu-token"
        const val APP_PATH_CHARGE = "api/v2/cases/charge"
        /**
         * Sends the user's real name and identity card number with the score they reached.
         */
        const val APP_PATH_CERTIFICATION = "api/v2/user/certification"
    }

    /**
     * 获取案件列表
     */
    @GET(APP_PATH_CASES)
    fun getActivities(
        @Query("keyword") keyword: String?,
        @Query("recommended") recommended: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("area") area: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("order_by") orderBy: String?,
        @Query("user_id") userId: Int?,
        @Query("type") type: String
    ): Observable<List<ActivitiesBean>>

    @GET(APP_PATH_CASE_CATEGORIES)
    fun getActivitiesCategories(
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?
    ): Observable<List<ActivitiesCategoryBean>>

    @GET(APP_PATH_CASE_CATEGORY_BY_ID)
    fun getActivitiesCategory(@Path("id") id: Long): Observable<ActivitiesCategoryBean>

    @GET(APP_PATH_CASE_BY_ID)
    fun getActivity(@Path("id") id: Long): Observable<ActivitiesBean>

    @GET(APP_PATH_CASE_CONFIG)
    fun getConfig(): Observable<CaseXieyiBean>

    @PATCH(APP_PATH_CASE_BY_ID)
    fun editActivity(@Path("id") id: Long, @Body publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * 发布案件
     */
    @POST(APP_PATH_CASES)
    fun createActivity(@Body publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * 立案
     */
    @POST(APP_PATH_CASE_FILING)
    fun createActivityWithLijian(@Body publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    @DELETE(APP_PATH_CASE_BY_ID)
    fun deleteActivity(@Path("id") id: Long): Observable<Any>

    /**
     * 参加案件; Retrofit fails the call when bean is null, since a body is required
     */
    @POST(APP_PATH_CASE_JOIN)
    fun wantJoinActivity(@Body bean: CaseJoinRequestBean?): Observable<CaseJoinResBean>

    @PUT(APP_PATH_CASE_INTEREST)
    fun intrestActivity(@Path("id") id: Long): Observable<Any>

    @DELETE(APP_PATH_CASE_INTEREST)
    fun deleteIntrestActivity(@Path("id") id: Long): Observable<Any>

    /**
     * 感兴趣的人; type tells which side of the case the users are on
     */
    @GET(APP_PATH_CASE_INTEREST_LOGS)
    fun getInterestedLogs(
        @Query("user_id") user_id: Long?,
        @Query("event_id") event_id: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("with") with: String?,
        @Query("type") type: Int
    ): Observable<List<CaseUserBean>>

    /**
     * 参加案件的人
     */
    @GET(APP_PATH_CASE_JOIN_LOGS)
    fun getWangJoinLogs(
        @Query("user_id") user_id: Long?,
        @Query("event_id") event_id: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("with") with: String?,
        @Query("type") type: Int
    ): Observable<List<CaseUserBean>>

    @GET(APP_PATH_BAIDU_TOKEN)
    fun getBaiduToken(): Observable<String>

    /**
     * 充值
     */
    @POST(APP_PATH_CHARGE)
    fun charge(@Body bean: ChargeRequestBean): Observable<BaseBean>

    /**
     * 实名认证
     */
    @POST(APP_PATH_CERTIFICATION)
    fun updateScore(@Body bean: CertificationRequestBean): Observable<Any>
}
