package com.evratix.thinksnsplus.data.beans.shop;

/**
 * A parcel to register for an order; the first commit sets none of its fields.
 */
public class SendExpressBean {
}
