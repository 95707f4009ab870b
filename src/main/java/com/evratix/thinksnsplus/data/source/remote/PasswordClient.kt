package com.evratix.thinksnsplus.data.source.remote

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import rx.Observable

/**
 * 密码相关的网络请求接口 (password changes and resets): verification codes sent to an account's
 * phone or email, a password reset with such a code, and the first password of an account that has
 * none.
 */
interface PasswordClient {

    companion object {
        const val APP_PATH_GET_MEMBER_VERTIFYCODE = "api/v2/verifycodes"
        const val APP_PATH_FIND_PASSWORD = "api/v2/user/retrieve-password"
        const val APP_PATH_INIT_PASSWORD = "api/v2/user/password"
    }

    /**
     * Sends a verification code to the phone or the email (one of them) of a registered account.
     */
    @FormUrlEncoded
    @POST(APP_PATH_GET_MEMBER_VERTIFYCODE)
    fun getMemberVertifyCode(@Field("phone") phone: String?, @Field("email") email: String?): Observable<Any>

    /**
     * Sets a new password for the account of the phone or email, with the code sent to it.
     */
    @FormUrlEncoded
    @PUT(APP_PATH_FIND_PASSWORD)
    fun findPassword(@Field("phone") phone: String?, @Field("email") email: String?,
                     @Field("verifiable_code") code: String, @Field("password") password: String): Observable<Any>

    /**
     * Sets the first password of the logged-in account, which has none yet.
     */
    @FormUrlEncoded
    @PUT(APP_PATH_INIT_PASSWORD)
    fun initPassword(@Field("password") password: String, @Field("password_confirmation") confirmation: String): Observable<Any>
}
