package com.evratix.thinksnsplus.data.beans.shop;

import java.util.List;

/**
 * A parcel to register: for one order ({@code order_id}) or for several sent together
 * ({@code orders}), with the express company, the tracking number and a remark.
 */
public class SendExpressBean {
    private Long order_id;
    private List<Long> orders;
    private Long company_id;
    private String number;
    private String remark;

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setOrders(List<Long> orders) {
        this.orders = orders;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
