package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 知识相关的网络请求接口
 */
interface KownledgeClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        const val APP_PATH_KNOWLEDGE_CATEGORIES = "api/v2/knowledge/categories"
        const val APP_PATH_KNOWLEDGE_CHAPTERS = "api/v2/knowledge/{id}/chapters"
        /**
         * GET lists knowledge and POST creates one.
         */
        const val APP_PATH_KNOWLEDGE_LIST = "api/v2/knowledge"
        /**
         * PATCH edits one knowledge.
         */
        const val APP_PATH_KNOWLEDGE_BY_ID = "api/v2/knowledge/{id}"
        /**
         * The knowledge the current user collected, and the knowledge they bought.
         */
        const val APP_PATH_KNOWLEDGE_COLLECTIONS = "api/v2/knowledge/collections"
        const val APP_PATH_KNOWLEDGE_PURCHASED = "api/v2/knowledge/purchased"
    }

    /**
     * 知识分类
     */
    @GET(APP_PATH_KNOWLEDGE_CATEGORIES)
    fun getKnowledgeCategories(): Observable<List<KownCategorysBean>>

    /**
     * 知识的章节; status filters by publish state, null lists all the caller may see
     */
    @GET(APP_PATH_KNOWLEDGE_CHAPTERS)
    fun getChapters(
        @Path("id") knowledgeId: Long,
        @Query("status") status: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int
    ): Observable<List<ChapterBean>>

    /**
     * Knowledge list; a null category lists every category, keyword filters by title
     */
    @GET(APP_PATH_KNOWLEDGE_LIST)
    fun getKnowledgeList(
        @Query("category_id") categoryId: Long?,
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int
    ): Observable<List<KownledgeBean>>

    /**
     * The knowledge the current user collected.
     */
    @GET(APP_PATH_KNOWLEDGE_COLLECTIONS)
    fun getCollectedKnowledgeList(@Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<KownledgeBean>>

    /**
     * The knowledge the current user bought.
     */
    @GET(APP_PATH_KNOWLEDGE_PURCHASED)
    fun getPurchasedKnowledgeList(@Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<KownledgeBean>>

    /**
     * Creates a knowledge; the server answers the new knowledge, not yet published
     */
    @POST(APP_PATH_KNOWLEDGE_LIST)
    fun createKnowledge(@Body request: PublishKownledgeRequestBean): Observable<KownledgeBean>

    /**
     * Edits a knowledge; fields left null stay as they are
     */
    @PATCH(APP_PATH_KNOWLEDGE_BY_ID)
    fun updateKnowledge(@Path("id") knowledgeId: Long, @Body request: PublishKownledgeRequestBean): Observable<KownledgeBean>
}
