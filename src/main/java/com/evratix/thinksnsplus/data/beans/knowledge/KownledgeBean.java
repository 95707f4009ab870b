/*
 * Models a knowledge column: its text, cover, author, price and score, counters, the reader's
 * liked and purchased state, and its topping and deletion times. Most fields are read-only, but
 * comments_count, liked, purchased and kown_order_id have setters, so the client can change them
 * locally. The object parcels its base class's data first and then each field in a fixed order.
 * The protected Parcel constructor reads them back in the same order, and CREATOR hands that
 * constructor to Android.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A knowledge column (a paid course made of chapters).
 */
public class KownledgeBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, parcelled with writeValue, so a missing id comes back as null and not 0.
     */
    private Long id;
    private String title;
    private String subtitle;
    private String intro;
    private ImageBean cover;
    private long author_id;
    private UserInfoBean user;
    private long price;  // in fen
    private long score;
    private int status;  // 1 once published
    private long chapters_count;
    private long comments_count;
    private long likes_count;
    private long orders_count;
    private boolean liked;
    private boolean purchased;
    /**
     * These times are kept as the text received. Because writeString accepts null, an unset time
     * stays null through a parcel.
     */
    private String topped_at;
    private String category_topped_at;
    private String deleted_at;
    private Long kown_order_id;  // the paid order this knowledge is shared from

    public KownledgeBean() {
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public ImageBean getCover() {
        return cover;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public long getPrice() {
        return price;
    }

    public long getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public long getComments_count() {
        return comments_count;
    }

    /**
     * This is the only counter with a setter. The other counts change only when the bean is
     * rebuilt from data.
     */
    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public long getOrders_count() {
        return orders_count;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these writes is the parcel format. Each write must match a read at the same
        // position in the Parcel constructor; otherwise every later field comes back shifted or
        // mistyped.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.intro);
        dest.writeParcelable(this.cover, flags);
        dest.writeLong(this.author_id);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeInt(this.status);
        dest.writeLong(this.chapters_count);
        dest.writeLong(this.comments_count);
        dest.writeLong(this.likes_count);
        dest.writeLong(this.orders_count);
        // liked and purchased are each written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.purchased ? (byte) 1 : (byte) 0);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.deleted_at);
        // writeValue again, because the order id is boxed and may be null.
        dest.writeValue(this.kown_order_id);
    }

    protected KownledgeBean(Parcel in) {
        // The base class reads its part first, matching the super.writeToParcel call that starts
        // writeToParcel.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.intro = in.readString();
        this.cover = in.readParcelable(ImageBean.class.getClassLoader());
        this.author_id = in.readLong();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.price = in.readLong();
        this.score = in.readLong();
        this.status = in.readInt();
        this.chapters_count = in.readLong();
        this.comments_count = in.readLong();
        this.likes_count = in.readLong();
        this.orders_count = in.readLong();
        // Any non-zero byte is read as true.
        this.liked = in.readByte() != 0;
        this.purchased = in.readByte() != 0;
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.deleted_at = in.readString();
        // Read last because it was written last. A new field must take the same position in both
        // methods.
        this.kown_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<KownledgeBean> CREATOR = new Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel source) {
            return new KownledgeBean(source);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            return new KownledgeBean[size];
        }
    };
}
