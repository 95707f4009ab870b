package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.RewardLogBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 圈子相关的网络请求接口, which also serves the question topics (ServiceModule's topic client).
 */
interface CircleClient {

    companion object {
        const val APP_PATH_QA_TOPICS = "api/v2/question-topics"
        const val APP_PATH_QA_TOPIC = "api/v2/question-topics/{id}"
    }

    /**
     * The topics whose title is the name.
     */
    @GET(APP_PATH_QA_TOPICS)
    fun getQATopics(@Query("name") name: String?): Observable<List<QATopicListBean>>

    @POST(APP_PATH_QA_TOPICS)
    fun creatQATopic(@Body request: QATopicCreatRequestBean): Observable<QATopicListBean>

    @PATCH(APP_PATH_QA_TOPIC)
    fun updateQATopic(@Path("id") id: Long, @Body request: QATopicCreatRequestBean): Observable<QATopicListBean>

    /**
     * The circles a user created or joined; type "passed" only those whose membership is passed,
     * "all" every one.
     */
    @GET("api/v2/users/{user}/circles")
    fun getUserCircles(@Path("user") userId: Long, @Query("order") order: String, @Query("limit") limit: Int,
                       @Query("offset") offset: Long, @Query("type") type: String): Observable<List<CircleListBean>>

    /** Every circle, the most rewarded first. */
    @GET("api/v2/circles/rank")
    fun getCircleRank(@Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<CircleListBean>>

    @GET("api/v2/circles/{id}")
    fun getCircleDetail(@Path("id") circleId: Long): Observable<CircleListBean>

    /** The caller joins the circle (or asks to, where it reviews who joins). */
    @PUT("api/v2/circles/{id}/join")
    fun joinCircle(@Path("id") circleId: Long): Observable<CircleListBean>

    /** Who rewarded in the circle, the most first. */
    @GET("api/v2/circles/{id}/rewards/rank")
    fun getRewardRank(@Path("id") circleId: Long, @Query("limit") limit: Int, @Query("type") type: String?,
                      @Query("offset") offset: Int): Observable<List<RewardLogBean>>

    /** The caller creates a circle; needReview makes its creator pass who joins. */
    @FormUrlEncoded
    @POST("api/v2/circles")
    fun createCircle(@Field("name") name: String, @Field("summary") summary: String?,
                     @Field("need_review") needReview: Boolean): Observable<CircleListBean>

    /** The circle's creator, then its passed members. */
    @GET("api/v2/circles/{id}/members")
    fun getCircleMembers(@Path("id") circleId: Long, @Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<UserInfoBean>>

    /** Who waits for the creator's review (the creator alone may ask). */
    @GET("api/v2/circles/{id}/applies")
    fun getCircleApplies(@Path("id") circleId: Long): Observable<List<CircleApplyLogBean>>

    /** The creator lets the one who asked in. */
    @PUT("api/v2/circles/{id}/applies/{apply}/pass")
    fun passCircleApply(@Path("id") circleId: Long, @Path("apply") applyId: Long): Observable<Any>

    /** A member brings the user into the circle. */
    @FormUrlEncoded
    @POST("api/v2/circles/{id}/invites")
    fun inviteToCircle(@Path("id") circleId: Long, @Field("user_id") userId: Long): Observable<Any>
}
