package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body of an order feedback or appeal; the first commit sets none of its fields.
 */
class GoodsOrderFeedbackRequestBean
