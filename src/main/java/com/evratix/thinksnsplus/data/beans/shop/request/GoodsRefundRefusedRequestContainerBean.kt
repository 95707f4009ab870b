package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body of a refusal: the reason under "refusal_reason".
 */
data class GoodsRefundRefusedRequestContainerBean(
    var refusal_reason: GoodsRefundRefusedRequestBean
)
