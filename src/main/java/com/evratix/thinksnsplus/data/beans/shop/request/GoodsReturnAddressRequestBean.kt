package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * The address a returned goods is sent back to.
 */
data class GoodsReturnAddressRequestBean(
    var city: String?,
    var county: String?,
    var detail: String?,
    var name: String?,
    var phone: String?,
    var postcode: String?,
    var province: String?
)
