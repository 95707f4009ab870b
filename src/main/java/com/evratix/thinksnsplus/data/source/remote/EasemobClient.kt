package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.ChatGroupBean
import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 环信聊天相关的网络请求接口 (chat accounts and groups): the groups the user is in, their info, and
 * the requests to join the groups the user owns. The messages go through the chat SDK.
 */
interface EasemobClient {

    /** A user, to name the other side of a conversation. */
    @GET("api/v2/users/{user}")
    fun getUser(@Path("user") userId: Long): Observable<UserInfoBean>

    @GET("api/v2/easemob/groups")
    fun getMyGroups(): Observable<List<ChatGroupBean>>

    @GET("api/v2/easemob/groups/{id}")
    fun getGroupInfo(@Path("id") groupId: Long): Observable<ChatGroupBean>

    @FormUrlEncoded
    @PATCH("api/v2/easemob/groups/{id}")
    fun renameGroup(@Path("id") groupId: Long, @Field("name") name: String): Observable<ChatGroupBean>

    @DELETE("api/v2/easemob/groups/{id}/members")
    fun leaveGroup(@Path("id") groupId: Long): Observable<Any>

    @GET("api/v2/easemob/group-requests")
    fun getGroupRequests(@Query("offset") offset: Int?, @Query("limit") limit: Int): Observable<List<ChatGroupRequestBean>>

    /** status 1 approves the request, 2 refuses it. */
    @FormUrlEncoded
    @PATCH("api/v2/easemob/group-requests/{id}")
    fun reviewGroupRequest(@Path("id") requestId: Long, @Field("status") status: Int): Observable<ChatGroupRequestBean>
}
