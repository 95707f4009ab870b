package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that removes several goods from the shopping cart: the cart items' ids.
 */
class ShoppingCartDeleteMultipleRequestBean(var carts: List<Int>)
