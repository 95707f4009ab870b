package com.evratix.thinksnsplus.data.beans.shop;

/**
 * A page of the shopping cart; the first commit reads none of its fields.
 */
public class ShoppingCartOrderContainerWithTotalBean {
}
