package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that changes the quantity of a goods in the shopping cart; the first commit sets none of its fields.
 */
class ShoppingCartUpdateRequestBean
