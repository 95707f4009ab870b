package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that orders the chosen goods of the shopping cart; the first commit sets none of its fields.
 */
class ShoppingCartRequestBean
