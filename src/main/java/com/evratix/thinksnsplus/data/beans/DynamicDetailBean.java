/*
 * Holds one dynamic for display: its author, text, images or video, paid state, counts and flags,
 * and an attached goods or question bean. It is Parcelable: writeToParcel writes the superclass
 * part and then each field in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The nested Video and PaidNode travel through Java
 * serialization inside the parcel, which is why they implement Serializable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic; id is the key of its table.
 */
public class DynamicDetailBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private long feed_mark;  // local mark that finds the dynamic in a list
    private GoodsBean commodity;
    private QABean qaBean;
    private Long user_id;
    private UserInfoBean user;
    private String feed_content;
    private int feed_from;
    private String type;  // the list the dynamic belongs to ("feeds", "goods_comment", ...)
    private Long source_id;  // the goods, knowledge or activity it talks about
    private List<ImageBean> images;
    private Video video;
    private PaidNode paid_node;
    private int feed_digg_count;
    private int feed_comment_count;
    private boolean has_digg;
    private boolean adoption;
    private String created_at;

    /**
     * Gson uses this no-argument constructor when JsonBeanDao builds the bean from its JSON
     * column; the Parcel constructor alone would not provide one.
     */
    public DynamicDetailBean() {
    }

    /**
     * A video of a dynamic: its cover picture and the video file.
     */
    public static class Video implements Serializable {
        /**
         * A fixed id, so Java serialization does not derive a version id from the class's shape.
         */
        private static final long serialVersionUID = 1L;
        private ImageBean cover;
        private ImageBean resource;

        public ImageBean getCover() {
            return cover;
        }

        public ImageBean getResource() {
            return resource;
        }
    }

    /**
     * What a reader pays to see a dynamic, and whether the current user paid it.
     */
    public static class PaidNode implements Serializable {
        private static final long serialVersionUID = 1L;
        private boolean paid;

        public boolean isPaid() {
            return paid;
        }
    }

    public Long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUserInfoBean() {
        return user;
    }

    public String getFeed_content() {
        return feed_content;
    }

    /**
     * The text shown for the dynamic in a message or a list.
     */
    public String getFriendlyContent() {
        // A null text becomes an empty string, so callers can show or measure it without a null
        // check.
        return feed_content == null ? "" : feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public Video getVideo() {
        return video;
    }

    public PaidNode getPaid_node() {
        return paid_node;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    /**
     * Only id, the like and comment counts, has_digg and adoption have setters; every other field
     * is filled by Gson or from a parcel.
     */
    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public boolean isHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public boolean isAdoption() {
        return adoption;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFeed_mark() {
        return feed_mark;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, and the Parcel constructor calls super(in) first for the
        // same reason: a parcel is read strictly in the order it was written.
        super.writeToParcel(dest, flags);
        // writeValue keeps a null Long, which writeLong could not, and readValue gives it back as
        // null; user_id and source_id use the same pair.
        dest.writeValue(this.id);
        dest.writeLong(this.feed_mark);
        dest.writeParcelable(this.commodity, flags);
        dest.writeParcelable(this.qaBean, flags);
        dest.writeValue(this.user_id);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.feed_content);
        dest.writeInt(this.feed_from);
        dest.writeString(this.type);
        dest.writeValue(this.source_id);
        // writeTypedList pairs with createTypedArrayList(ImageBean.CREATOR) in the constructor,
        // and a null list reads back as null.
        dest.writeTypedList(this.images);
        // Video and PaidNode are not Parcelable, so they are written as serialized objects and
        // cast back on read.
        dest.writeSerializable(this.video);
        dest.writeSerializable(this.paid_node);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_comment_count);
        // Each boolean is written as one byte, 1 for true; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
    }

    protected DynamicDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = in.readLong();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qaBean = in.readParcelable(QABean.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.feed_content = in.readString();
        this.feed_from = in.readInt();
        this.type = in.readString();
        this.source_id = (Long) in.readValue(Long.class.getClassLoader());
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
        this.video = (Video) in.readSerializable();
        this.paid_node = (PaidNode) in.readSerializable();
        this.feed_digg_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.has_digg = in.readByte() != 0;
        this.adoption = in.readByte() != 0;
        this.created_at = in.readString();
    }

    /**
     * Parcel and Intent extras look up this field by its required name, CREATOR, to rebuild the
     * bean or to size an array of it.
     */
    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };
}
