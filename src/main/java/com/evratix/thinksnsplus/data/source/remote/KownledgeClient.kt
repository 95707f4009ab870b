package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean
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
        /**
         * POST buys a knowledge; GET lists the caller's orders (type "user": bought, else sold).
         */
        const val APP_PATH_KNOWLEDGE_BUY = "api/v2/knowledge/{id}/orders"
        const val APP_PATH_KNOWLEDGE_ORDERS = "api/v2/knowledge/orders"
        const val APP_PATH_KNOWLEDGE_CHAPTER_BY_ID = "api/v2/knowledge/chapters/{id}"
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

    /**
     * Buys a knowledge: pay_type "balance" pays from the account, "WechatOrder"/"AlipayOrder" leave it unpaid
     */
    @FormUrlEncoded
    @POST(APP_PATH_KNOWLEDGE_BUY)
    fun buyKnowledge(@Path("id") knowledgeId: Long, @Field("pay_type") payType: String): Observable<KownledgeOrderBean>

    /**
     * The caller's knowledge orders: type "user" those bought, "author" those sold
     */
    @GET(APP_PATH_KNOWLEDGE_ORDERS)
    fun getKnowledgeOrders(@Query("type") type: String, @Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<KownledgeOrderBean>>

    /**
     * Adds a chapter to the author's knowledge
     */
    @POST(APP_PATH_KNOWLEDGE_CHAPTERS)
    fun publishChapter(@Path("id") knowledgeId: Long, @Body chapter: Map<String, @JvmSuppressWildcards Any?>): Observable<ChapterBean>

    /**
     * Edits a chapter; fields left out stay as they are
     */
    @PATCH(APP_PATH_KNOWLEDGE_CHAPTER_BY_ID)
    fun updateChapter(@Path("id") chapterId: Long, @Body chapter: Map<String, @JvmSuppressWildcards Any?>): Observable<ChapterBean>
    /**
     * One knowledge with its author, and whether the caller collected and bought it
     */
    @GET(APP_PATH_KNOWLEDGE_BY_ID)
    fun getKnowledge(@Path("id") knowledgeId: Long): Observable<KownledgeBean>

    /**
     * Deletes the author's knowledge
     */
    @DELETE(APP_PATH_KNOWLEDGE_BY_ID)
    fun deleteKnowledge(@Path("id") knowledgeId: Long): Observable<Any>

    /**
     * Collects the knowledge for the caller; answers the knowledge
     */
    @POST("api/v2/knowledge/{id}/collections")
    fun collectKnowledge(@Path("id") knowledgeId: Long): Observable<KownledgeBean>

    /**
     * No longer collects the knowledge; answers the knowledge
     */
    @DELETE("api/v2/knowledge/{id}/collections")
    fun uncollectKnowledge(@Path("id") knowledgeId: Long): Observable<KownledgeBean>

    /**
     * One chapter with its knowledge and its neighbours; the paid part for the author and buyers
     */
    @GET(APP_PATH_KNOWLEDGE_CHAPTER_BY_ID)
    fun getChapter(@Path("id") chapterId: Long): Observable<ChapterBean>

    /**
     * Deletes a chapter of the author's knowledge
     */
    @DELETE(APP_PATH_KNOWLEDGE_CHAPTER_BY_ID)
    fun deleteChapter(@Path("id") chapterId: Long): Observable<Any>

    /**
     * Keeps the chapter read last under the buyer's order
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    fun readChapter(@Path("id") orderId: Long, @Field("read_chapter_id") chapterId: Long): Observable<Any>
    /**
     * Publishes the author's knowledge
     */
    @POST("api/v2/knowledge/{id}/publish")
    fun publishKnowledge(@Path("id") knowledgeId: Long): Observable<KownledgeBean>

    /**
     * Tops the knowledge in all lists (scope "all") or in its category, or no longer
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/{id}/top")
    fun topKnowledge(@Path("id") knowledgeId: Long, @Field("scope") scope: String, @Field("top") top: Boolean): Observable<KownledgeBean>
}
