package com.evratix.thinksnsplus.data.beans.shop;

/**
 * The merchant information of the user's shop; the first commit reads none of its fields.
 */
public class MerchantInfoBean {
}
