package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.google.gson.JsonObject
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * 钱包相关的网络请求接口: the wallet's bills and withdrawals.
 */
interface WalletClient {
    companion object {
        /**
         * The current user's wallet bills, newest first; type "income" keeps the income alone.
         */
        const val APP_PATH_WALLET_BILLS = "api/v2/wallet/bills"

        /**
         * GET lists the current user's withdrawals; POST asks for one.
         */
        const val APP_PATH_WALLET_WITHDRAWALS = "api/v2/wallet/withdrawals"

        /**
         * A recharge order of the wallet; it waits unpaid until its payment is confirmed.
         */
        const val APP_PATH_WALLET_RECHARGE = "api/v2/wallet/recharge"

        /**
         * The caller's points with the points rules; a points recharge order (left unpaid); a
         * points withdrawal.
         */
        const val APP_PATH_CURRENCY = "api/v2/currency"
        const val APP_PATH_CURRENCY_RECHARGE = "api/v2/currency/recharge"
        const val APP_PATH_CURRENCY_WITHDRAW = "api/v2/currency/withdraw"

        /**
         * A reward from the caller's balance to a user or to a resource's owner.
         */
        const val APP_PATH_REWARDS = "api/v2/rewards"
    }

    /**
     * @param type "user" or a resource type ("feed", "news", ...)
     * @param amount money in fen
     */
    @FormUrlEncoded
    @POST(APP_PATH_REWARDS)
    fun reward(@Field("type") type: String, @Field("target_id") targetId: Long,
               @Field("amount") amount: Long): Observable<Any>

    @GET(APP_PATH_CURRENCY)
    fun getCurrency(): Observable<IntegrationConfigBean>

    /**
     * @param amount money in fen; answers the order with its "pay_data"
     */
    @FormUrlEncoded
    @POST(APP_PATH_CURRENCY_RECHARGE)
    fun rechargeCurrency(@Field("amount") amount: Long, @Field("type") type: String): Observable<JsonObject>

    @FormUrlEncoded
    @POST(APP_PATH_CURRENCY_WITHDRAW)
    fun withdrawCurrency(@Field("amount") points: Long): Observable<Any>

    /**
     * The same bills in the shape of the bill list and its detail.
     */
    @GET(APP_PATH_WALLET_BILLS)
    fun getBills(@Query("offset") offset: Int, @Query("limit") limit: Int): Observable<List<RechargeSuccessBean>>

    /**
     * @param amount money in fen
     * @param type   the payment, such as "alipay"; answers the order with its "pay_data"
     */
    @FormUrlEncoded
    @POST(APP_PATH_WALLET_RECHARGE)
    fun recharge(@Field("amount") amount: Long, @Field("type") type: String): Observable<JsonObject>

    @GET(APP_PATH_WALLET_BILLS)
    fun getBillList(@Query("offset") offset: Int, @Query("type") type: String?, @Query("limit") limit: Int): Observable<List<RechargeSuccessV2Bean>>

    @GET(APP_PATH_WALLET_WITHDRAWALS)
    fun getWithdrawalsList(@Query("offset") offset: Int, @Query("limit") limit: Int): Observable<List<WithdrawalsListBean>>

    /**
     * @param value money in fen
     * @param type  the way it is paid out, such as "alipay"
     */
    @FormUrlEncoded
    @POST(APP_PATH_WALLET_WITHDRAWALS)
    fun withdraw(@Field("value") value: Long, @Field("type") type: String, @Field("account") account: String): Observable<Any>
}
