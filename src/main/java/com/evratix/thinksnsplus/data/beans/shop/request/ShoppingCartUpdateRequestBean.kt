package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that changes the quantity of a goods in the shopping cart.
 */
class ShoppingCartUpdateRequestBean(var quantity: Int)
