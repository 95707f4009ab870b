package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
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
}
