/*
 * Declares the Retrofit calls for news. These cover reading one item, listing items with many
 * optional filters, listing categories, and liking or favoriting an item. Each method returns an
 * RxJava 1 Observable. One item's id fills the {id} path segment, and Retrofit drops any list
 * filter left null from the query.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 资讯相关的网络请求接口
 */
interface InfoClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * The plain collection path lists news items, the {id} form reads one, and the categories
         * path lists their categories.
         */
        const val APP_PATH_INFOS = "api/v2/news"
        const val APP_PATH_INFO_BY_ID = "api/v2/news/{id}"
        const val APP_PATH_INFO_CATEGORIES = "api/v2/news/categories"
        /**
         * POST likes the news and DELETE takes the like back.
         */
        const val APP_PATH_INFO_LIKE = "api/v2/news/{id}/likes"
        /**
         * PUT adds the news to the favorites and DELETE removes it.
         */
        const val APP_PATH_INFO_FAVORITE = "api/v2/news/{id}/favorite"
    }

    /**
     * with is a non-null String here, so every detail request carries it.
     */
    @GET(APP_PATH_INFO_BY_ID)
    fun getInfo(@Path("id") id: Long, @Query("with") with: String): Observable<InfoBean>

    /**
     * 获取资讯列表
     */
    @GET(APP_PATH_INFOS)
    fun getInfos(
        @Query("id") ids: String?,
        @Query("author_id") authorId: String?,
        @Query("category_id") categoryId: String?,
        @Query("keyword") keyword: String?,
        @Query("liked") liked: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("page") page: Int?,
        @Query("with") with: String?,
        @Query("recommend") recommend: Int?,
        @Query("favorited") favorited: String?,
        @Query("list_type") listType: String?,
        @Query("image_rule") image_rule: String?
    ): Observable<List<InfoBean>>

    /**
     * 资讯分类; both filters are optional
     */
    @GET(APP_PATH_INFO_CATEGORIES)
    fun getInfoCategories(@Query("keyword") keyword: String?, @Query("recommend") recommend: Int?): Observable<List<InfoCategoriesBean>>

    /**
     * Liking and unliking share one path and differ only by the HTTP method. Both take just the
     * id, and their answer is read as Any.
     */
    @POST(APP_PATH_INFO_LIKE)
    fun likedInfo(@Path("id") id: Long): Observable<Any>

    @DELETE(APP_PATH_INFO_LIKE)
    fun deleteLikedInfo(@Path("id") id: Long): Observable<Any>

    /**
     * Favoriting uses PUT and removing it uses DELETE on the same path. Only success or failure
     * matters, so the answer is read as Any.
     */
    @PUT(APP_PATH_INFO_FAVORITE)
    fun favoriteInfo(@Path("id") id: Long): Observable<Any>

    @DELETE(APP_PATH_INFO_FAVORITE)
    fun deleteFavoriteInfo(@Path("id") id: Long): Observable<Any>
}
