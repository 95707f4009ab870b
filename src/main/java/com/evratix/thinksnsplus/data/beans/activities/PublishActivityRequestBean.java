/*
 * Gathers the values needed to publish an activity, partly in private fields behind getters and
 * setters and partly in public fields that are assigned directly. Boxed Integer and Double types
 * let a value stay null when it is not set, unlike the primitive fields of ActivitiesBean.
 * localAvatar holds an image path on the device apart from avatar, and pay_method starts as
 * WechatPay_App unless a caller replaces it.
 */
package com.evratix.thinksnsplus.data.beans.activities;

public class PublishActivityRequestBean {
    private String title;
    private Integer category_id;
    private String avatar;//封面
    private Integer expense;
    private String date;
    private String area;
    private String address;//具体位置
    /**
     * Coordinates are Double here but strings in ActivitiesBean, so moving a value between the two
     * needs a conversion.
     */
    private Double longitude;//经度
    private Double latitude;//纬度
    private String content;
    private String localAvatar;//本地图片地址

    public String lianxiren;
    public String phone;
    public Integer price;
    public String price_type;//价格类型
    public String xing;

    public String danwei;
    public String danwei_type;
    public String product_money;

    /**
     * An Integer here, while ActivitiesBean keeps the same name as a double.
     */
    public Integer price_baozhengjin;

    public String zerenren;

    public String end_date;

    public String fuzeren;

    /**
     * Primitive boolean, so it is false unless set.
     */
    public boolean isLijian;

    public String pay_method = "WechatPay_App";

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public Integer getExpense() {
        return expense;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpense(Integer expense) {
        this.expense = expense;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * The parameter is named avatar, but only localAvatar is written; the avatar field keeps its
     * old value.
     */
    public void setLocalAvatar(String avatar) {
        this.localAvatar = avatar;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
