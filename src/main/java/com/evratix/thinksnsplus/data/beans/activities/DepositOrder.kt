package com.evratix.thinksnsplus.data.beans.activities

import java.io.Serializable

/**
 * A deposit order of a case: who paid it, with the contact name and phone.
 */
data class DepositOrder(
    val id: Int?,
    val user_id: Long?,
    val name: String?,
    val phone: String?
) : Serializable
