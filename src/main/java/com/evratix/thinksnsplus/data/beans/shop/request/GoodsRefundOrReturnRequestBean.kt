package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * A buyer's refund or return request: the kind asked for, the score and amount (fen) to get
 * back, the reason and the storage nodes of uploaded images.
 */
data class GoodsRefundOrReturnRequestBean(
    var type: String?,
    var score: Int,
    var price: Int,
    var content: String?,
    var images: List<String>?
)
