package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import retrofit2.http.GET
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
}
