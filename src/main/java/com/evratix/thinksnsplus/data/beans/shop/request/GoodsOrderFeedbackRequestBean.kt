package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body of an order feedback or appeal: the text and the storage nodes of uploaded images.
 */
class GoodsOrderFeedbackRequestBean(
    var content: String? = null,
    var images: List<String>? = null
)
