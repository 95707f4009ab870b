package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that orders the chosen goods of the shopping cart: the cart items' ids, the
 * delivery address and the buyer's note.
 */
class ShoppingCartRequestBean(var carts: List<Int>, var address_id: Long, var user_remark: String? = null)
