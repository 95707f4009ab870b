/*
 * Immutable user record where id and name may be null but phone must always be given non-null.
 */
package com.evratix.thinksnsplus.data.beans.activities

data class User (
        val id: Long?,
        val name: String?,
        val phone: String
)
