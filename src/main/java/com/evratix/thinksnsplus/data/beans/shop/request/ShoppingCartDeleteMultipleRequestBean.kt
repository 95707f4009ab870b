package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that removes several goods from the shopping cart; the first commit sets none of its fields.
 */
class ShoppingCartDeleteMultipleRequestBean
