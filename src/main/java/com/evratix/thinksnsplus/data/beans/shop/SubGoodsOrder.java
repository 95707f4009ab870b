package com.evratix.thinksnsplus.data.beans.shop;

import java.util.ArrayList;

/**
 * The orders shown for one order entry: the sub orders of a parent order, or the order itself.
 */
public class SubGoodsOrder extends ArrayList<GoodsOrderBean> {

    private static final long serialVersionUID = 1L;
}
