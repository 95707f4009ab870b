package com.evratix.thinksnsplus.data.beans.activities

import java.io.Serializable

/**
 * A deposit order of a case: who paid it, with the contact name and phone, the user and whether
 * it is paid.
 */
data class DepositOrder(
    val id: Int?,
    val user_id: Long?,
    val name: String?,
    val phone: String?,
    /** The user the order names. */
    val userinfo: User? = null,
    /** 1 once the deposit is paid. */
    val pay_status: Int? = null
) : Serializable
