package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * A negotiated refund proposal: score and amount (fen) to get back, the reason and the storage
 * nodes of uploaded images.
 */
data class GoodsNegotiateRefundRequestBean(
    var score: Int,
    var price: Int,
    var content: String?,
    var images: List<String>?
)
