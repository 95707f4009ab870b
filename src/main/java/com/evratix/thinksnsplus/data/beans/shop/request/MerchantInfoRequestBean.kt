package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * Request body that changes the merchant information; the first commit sets none of its fields.
 */
class MerchantInfoRequestBean
