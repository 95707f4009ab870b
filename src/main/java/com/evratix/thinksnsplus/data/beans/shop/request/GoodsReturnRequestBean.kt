package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body of an approved return: an optional remark and the return address.
 */
data class GoodsReturnRequestBean(
    var remark: String?,
    var address: GoodsReturnAddressRequestBean?
)
