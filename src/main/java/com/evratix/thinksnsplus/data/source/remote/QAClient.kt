/*
 * Declares the question-and-answer HTTP endpoints as a Retrofit interface, and each method returns
 * an RxJava 1 Observable that performs the request when it is subscribed to. The path constants
 * are relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface. Each `{id}` placeholder is filled from the matching @Path argument.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 问答相关的网络请求接口
 */
interface QAClient {
    /**
     * These are const values because Retrofit annotations accept only compile-time constant
     * expressions.
     */
    companion object {

        const val APP_PATH_GET_QAS = "api/v2/wendas"
        /**
         * The same path string also serves editQA, through APP_PATH_EDIT_QA, and delete, so only
         * the HTTP method tells these three calls apart.
         */
        const val APP_PATH_GET_QA_BY_ID = "api/v2/wendas/{id}"
        /**
         * PATCH on this path adds a favorite and DELETE on the same path removes it.
         */
        const val APP_PATH_GOLLECT_QA = "api/v2/wendas/{id}/favorite"
        const val APP_PATH_CREATE_QA = "api/v2/wendas"
        const val APP_PATH_EDIT_QA = "api/v2/wendas/{id}"
        /**
         * report sends the reason as a form-encoded field, and its id is passed as a String,
         * unlike the Int ids the other methods use.
         */
        const val APP_PATH_REPORT_QA = "api/v2/wendas/{id}/reports"
    }

    /**
     * 获取问答列表
     */
    @GET(APP_PATH_GET_QAS)
    fun getQAs(
        @Query("id") id: String?,
        @Query("author_id") authorId: Long?,
        @Query("category_id") categoryId: String?,
        @Query("trashed") trashed: String?,
        @Query("recommend") recommend: Int?,
        @Query("keyword") keyword: String?,
        @Query("liked") liked: String?,
        @Query("favorited") favorited: String?,
        @Query("list_type") listType: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("with") with: String?,
        @Query("firstAnswer") firstAnswer: Boolean = true,
        @Query("image_rule") image_rule: String?
    ): Observable<List<QABean>>

    /**
     * 获取指定id问答信息
     */
    @GET(APP_PATH_GET_QA_BY_ID)
    fun getQAyId(@Path("id") id: Int, @Query("with") with: String = "author.verification"): Observable<QABean>

    /**
     * 收藏问答
     */
    @PATCH(APP_PATH_GOLLECT_QA)
    fun collect(@Path("id") id: Int): Observable<Any>

    /**
     * 取消收藏问答
     */
    @DELETE(APP_PATH_GOLLECT_QA)
    fun delCollect(@Path("id") id: Int): Observable<Any>

    /**
     * 创建问答
     */
    @POST(APP_PATH_CREATE_QA)
    fun createQA(@Body qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean>

    /**
     * 编辑问答
     */
    @PATCH(APP_PATH_EDIT_QA)
    fun editQA(@Path("id") id: Int, @Body qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean>

    /**
     * 删除问答
     */
    @DELETE(APP_PATH_GET_QA_BY_ID)
    fun delete(@Path("id") id: Int): Observable<Any>

    /**
     * 举报问答
     */
    @FormUrlEncoded
    @POST(APP_PATH_REPORT_QA)
    fun report(@Path("id") id: String, @Field("reason") reason: String): Observable<ReportResultBean>

}
