package com.evratix.thinksnsplus.data.beans.activities

/**
 * 保证金订单
 */
data class U (
    val anjian_id: Int?,
    val created_at: String?,
    val id: Int?,
    val out_trade_no: String?,
    val pay_date: String?,
    val name: String?,
    val phone: String?,
    val pay_method: String?,
    val pay_status: Int?,
    val price_baozhengjin: String?,
    val updated_at: String?,
    val userinfo: User?,
    val user_id: Int?)
