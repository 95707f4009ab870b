package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that creates an order of one goods. pay_method stays null for orders that need
 * no payment.
 */
class CreatOrderRequestBean {
    var commodity_id: Long? = null
    var address_id: Long? = null
    var quantity: Int? = null
    var user_remark: String? = null
    var commodity_option: String? = null
    var is_orig_price: Boolean? = null
    var pay_method: String? = null
}
