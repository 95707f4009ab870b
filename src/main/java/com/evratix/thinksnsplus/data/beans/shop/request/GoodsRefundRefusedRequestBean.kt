package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Why a refund or return is refused: a text and the storage nodes of uploaded images.
 */
data class GoodsRefundRefusedRequestBean(
    var content: String? = null,
    var images: List<String>? = null
)
