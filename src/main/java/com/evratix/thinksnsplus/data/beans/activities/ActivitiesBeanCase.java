/*
 * Holds an activity with the same private fields, accessors and parcel layout as ActivitiesBean,
 * but with a single DepositOrder list and without the extra unit and contact strings. Values
 * travel between Android components either through Serializable or through writeToParcel and the
 * Parcel constructor, which must write and read fields in the same order. want_to_joins and
 * pay_data are not in that layout, so they are null in a copy rebuilt from a parcel.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;
import java.util.List;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public class ActivitiesBeanCase extends BaseListBean implements Serializable {

    private long id;
    private String title;
    private ActivitiesCategoryBean category;
    private UserInfoBean creator;
    private long user_id;
    private ImageBean avatar;
    private boolean wantJoin;//当前用户是否想参加
    private boolean interested;//当前用户是否感兴趣
    private int want_joins_count;//想参加人数
    private int interesteds_count;//感兴趣的人数
    private String date;
    private String content;
    private String area;
    private String address;
    private int expense;
    private int validate;
    private String latitude;
    private String longitude;
    private int comments_count;
    private String delete_at;
    /**
     * Same number as in ActivitiesBean; serialized streams also record the class name, so the two
     * classes are still told apart on reading.
     */
    private static final long serialVersionUID = 5368398669127456578L;
    public String openid;
    public String appid;

    public String lianxiren;
    public String phone;
    public int price;
    public double price_baozhengjin;

    /**
     * Stores only the id and leaves the remaining fields at null, zero or false.
     */
    public ActivitiesBeanCase(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public ImageBean getAvatar() {
        return avatar;
    }

    public ActivitiesCategoryBean getCategory() {
        return category;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getContent() {
        return content;
    }

    public UserInfoBean getCreator() {
        return creator;
    }

    public String getDate() {
        return date;
    }

    public String getDelete_at() {
        return delete_at;
    }

    public int getExpense() {
        return expense;
    }

    public long getId() {
        return id;
    }

    public int getInteresteds_count() {
        return interesteds_count;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public int getValidate() {
        return validate;
    }

    public int getWant_joins_count() {
        return want_joins_count;
    }

    public boolean isInterested() {
        return interested;
    }

    public boolean isWantJoin() {
        return wantJoin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(ImageBean avatar) {
        this.avatar = avatar;
    }

    public void setCategory(ActivitiesCategoryBean category) {
        this.category = category;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(UserInfoBean creator) {
        this.creator = creator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelete_at(String delete_at) {
        this.delete_at = delete_at;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public void setInteresteds_count(int interesteds_count) {
        this.interesteds_count = interesteds_count;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public void setWantJoin(boolean wantJoin) {
        this.wantJoin = wantJoin;
    }

    public void setWant_joins_count(int want_joins_count) {
        this.want_joins_count = want_joins_count;
    }

    /**
     * Android reads this static CREATOR when turning parcel data back into objects:
     * createFromParcel calls the Parcel constructor, and newArray makes an array of the requested
     * size with all slots null.
     */
    public static final Parcelable.Creator<ActivitiesBeanCase> CREATOR = new Parcelable.Creator<ActivitiesBeanCase>() {
        @Override
        public ActivitiesBeanCase createFromParcel(Parcel source) {
            return new ActivitiesBeanCase(source);
        }

        @Override
        public ActivitiesBeanCase[] newArray(int size) {
            return new ActivitiesBeanCase[size];
        }
    };

    /**
     * is_xieyi, end_date and price_type are written and read in the parcel, at the same places as
     * in ActivitiesBean.
     */
    public int is_xieyi;

    public String end_date;

    public String price_type;

    /**
     * 每个人参与者
     */
    public List<DepositOrder> want_to_joins;


    /**
     * Neither this field nor want_to_joins is written to or read from a parcel.
     */
    public WXPayInfo pay_data;

    /**
     * No-argument constructor that leaves every field at its default, to be filled afterwards by
     * setters or field writes.
     */
    public ActivitiesBeanCase() {
    }

    /**
     * Zero reports that the parcelled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base class fields go first, then this class's values in a fixed sequence that the Parcel
     * constructor mirrors one to one; a write changed without its matching read misaligns every
     * value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        // A null category, creator or avatar is written as a null marker that comes back as null
        // on reading.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.creator, flags);
        dest.writeLong(this.user_id);
        dest.writeParcelable(this.avatar, flags);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.interested ? (byte) 1 : (byte) 0);
        dest.writeInt(this.want_joins_count);
        dest.writeInt(this.interesteds_count);
        dest.writeString(this.date);
        dest.writeString(this.content);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeInt(this.expense);
        dest.writeInt(this.validate);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.comments_count);
        dest.writeString(this.delete_at);
        // end_date, phone, lianxiren and price_type are written after delete_at in this order, and
        // read back in the same order.
        dest.writeString(this.end_date);
        dest.writeString(this.phone);
        dest.writeString(this.lianxiren);
        dest.writeString(this.price_type);
        dest.writeString(this.openid);
        dest.writeString(this.appid);
        dest.writeInt(this.is_xieyi);
        dest.writeInt(this.price);
        // Last value in the layout, read last by the Parcel constructor.
        dest.writeDouble(this.price_baozhengjin);
    }

    /**
     * Reads the parcel in write order, starting with super(in) for the base class's fields.
     */
    public ActivitiesBeanCase(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.title = in.readString();
        // The class loader of each expected type lets the parcel load the class whose name it
        // stored for that field.
        this.category = in.readParcelable(ActivitiesCategoryBean.class.getClassLoader());
        this.creator = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.user_id = in.readLong();
        this.avatar = in.readParcelable(ImageBean.class.getClassLoader());
        // Nonzero means true, matching the 1 or 0 written.
        this.wantJoin = in.readByte() != 0;
        this.interested = in.readByte() != 0;
        this.want_joins_count = in.readInt();
        this.interesteds_count = in.readInt();
        this.date = in.readString();
        this.content = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.expense = in.readInt();
        this.validate = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.comments_count = in.readInt();
        this.delete_at = in.readString();
        this.end_date = in.readString();
        this.phone = in.readString();
        this.lianxiren = in.readString();
        this.price_type = in.readString();
        this.openid = in.readString();
        this.appid = in.readString();
        this.is_xieyi = in.readInt();
        this.price = in.readInt();
        this.price_baozhengjin = in.readDouble();
    }
}
