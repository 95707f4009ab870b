package com.evratix.thinksnsplus.data.source.remote

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url
import rx.Observable

/**
 * 通用的网络请求接口: the server's settings, the advert spaces, file uploads and the requests
 * that background tasks send to a path they carry.
 */
interface CommonClient {
    /**
     * Paths are relative, with no leading slash, so Retrofit resolves them under the base URL's
     * own path.
     */
    companion object {
        /**
         * The app settings the server starts the app with.
         */
        const val APP_PATH_GET_BOOTSTRAPERS_INFO = "api/v2/bootstrappers"
        /**
         * Every advert space with its adverts.
         */
        const val APP_PATH_GET_ADVERT_INFO = "api/v2/advertisingspace"
        const val APP_PATH_GET_VIP_CONFIG = "api/v2/vip/config"
        /**
         * POST orders a member card; the answer is the pay data its channel starts from.
         */
        const val APP_PATH_VIP_ORDERS = "api/v2/vip/orders"
        /**
         * PATCH exchanges a low membership for the middle level.
         */
        const val APP_PATH_VIP_UPGRADE = "api/v2/vip/upgrade"
        /**
         * A rule text of the settings, by its key.
         */
        const val APP_PATH_RULE = "api/v2/rules/{key}"
        /**
         * Multipart POST with the file and the channel it is stored in; the answer names the
         * node the file can be reached by.
         */
        const val APP_PATH_UPLOAD_FILE = "api/v2/files"
    }

    @GET(APP_PATH_GET_BOOTSTRAPERS_INFO)
    fun getBootstrappersInfo(): Observable<SystemConfigBean>

    @GET(APP_PATH_GET_ADVERT_INFO)
    fun getAllAdvertInfo(): Observable<List<AllAdverListBean>>

    @GET(APP_PATH_GET_VIP_CONFIG)
    fun getVipConfig(): Observable<VipConfigBean>

    @FormUrlEncoded
    @POST(APP_PATH_VIP_ORDERS)
    fun createVipOrder(@Field("level") level: String, @Field("duration") duration: String,
                       @Field("type") type: String): Observable<WXPayInfo>

    @PATCH(APP_PATH_VIP_UPGRADE)
    fun upgradeVip(): Observable<UserInfoBean>

    /**
     * {"title", "content"} of the rule.
     */
    @GET(APP_PATH_RULE)
    fun getRule(@Path("key") key: String): Observable<Map<String, String>>

    /**
     * 上传文件
     */
    @Multipart
    @POST(APP_PATH_UPLOAD_FILE)
    fun upload(@Part("channel") channel: RequestBody, @Part file: MultipartBody.Part): Observable<UploadTaskResult>

    /**
     * Background tasks: each sends its method to the path it carries, relative to the base URL.
     */
    @GET
    fun handleBackGroundTaskGet(@Url path: String): Observable<Any>

    @POST
    fun handleBackGroundTaskPost(@Url path: String): Observable<Any>

    @PUT
    fun handleBackGroundTaskPut(@Url path: String): Observable<Any>

    @PATCH
    fun handleBackGroundTaskPatch(@Url path: String): Observable<Any>

    @DELETE
    fun handleBackGroundTaskDelete(@Url path: String): Observable<Any>
}
