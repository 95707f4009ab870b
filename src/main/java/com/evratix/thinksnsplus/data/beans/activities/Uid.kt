/*
 * Immutable record whose fields are all nullable; it matches U except that it lacks userinfo and
 * stores user_id as Long.
 */
package com.evratix.thinksnsplus.data.beans.activities

data class Uid (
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
    val user_id: Long?)
