package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 动态相关的网络请求接口: dynamics, their likes and comments, reports and pins.
 */
interface DynamicClient {

    /**
     * A page of dynamics of a list type ("feeds", "video", "goods_comment", ...), of one source
     * (goods, knowledge, activity) when sourceId is given.
     */
    @GET("api/v2/feeds")
    fun getDynamicList(@Query("type") type: String?, @Query("source_id") sourceId: Long?,
                       @Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<DynamicDetailBean>>

    /**
     * A page of the dynamics (of the default list) that one user sent.
     */
    @GET("api/v2/feeds")
    fun getUserDynamicList(@Query("user") userId: Long, @Query("offset") offset: Int?,
                           @Query("limit") limit: Int): Observable<List<DynamicDetailBean>>

    @GET("api/v2/feeds/{id}")
    fun getDynamicDetail(@Path("id") id: Long): Observable<DynamicDetailBean>

    /**
     * Body: feed_content, type, source_id, images (file nodes), video (file node).
     */
    @POST("api/v2/feeds")
    fun sendDynamic(@Body body: JsonObject): Observable<DynamicDetailBean>

    @DELETE("api/v2/feeds/{id}")
    fun deleteDynamic(@Path("id") id: Long): Observable<Any>

    @POST("api/v2/feeds/{id}/like")
    fun likeDynamic(@Path("id") id: Long): Observable<Any>

    @DELETE("api/v2/feeds/{id}/unlike")
    fun unlikeDynamic(@Path("id") id: Long): Observable<Any>

    /**
     * The users who liked the dynamic.
     */
    @GET("api/v2/feeds/{id}/likes")
    fun getDynamicLikes(@Path("id") id: Long, @Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<com.evratix.thinksnsplus.data.beans.UserInfoBean>>

    @GET("api/v2/feeds/{id}/comments")
    fun getComments(@Path("id") id: Long, @Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<DynamicCommentBean>>

    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/comments")
    fun sendComment(@Path("id") id: Long, @Field("body") body: String,
                    @Field("reply_user") replyUser: Long?): Observable<DynamicCommentBean>

    @DELETE("api/v2/feeds/{id}/comments/{comment}")
    fun deleteComment(@Path("id") id: Long, @Path("comment") commentId: Long): Observable<Any>

    /**
     * Marks the dynamic as the adopted answer of a question.
     */
    @PUT("api/v2/feeds/{id}/adoption")
    fun adoptAnswer(@Path("id") id: Long, @Query("question_id") questionId: Long): Observable<Any>

    @FormUrlEncoded
    @POST("api/v2/reports")
    fun report(@Field("type") type: String, @Field("id") id: String, @Field("reason") reason: String,
               @Field("content") content: String?): Observable<ReportResultBean>

    /**
     * Pins the current user's dynamic for some days, paid from the points balance.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/pinneds")
    fun stickTop(@Path("id") id: Long, @Field("day") day: Int, @Field("amount") amount: Long): Observable<Any>

    /**
     * The users the current user follows, to share a dynamic with.
     */
    @GET("api/v2/user/followings")
    fun getFriends(@Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<com.evratix.thinksnsplus.data.beans.UserInfoBean>>

    /**
     * Keeps the dynamic among the current user's collections.
     */
    @POST("api/v2/feeds/{id}/collections")
    fun collectDynamic(@Path("id") id: Long): Observable<Any>
}
