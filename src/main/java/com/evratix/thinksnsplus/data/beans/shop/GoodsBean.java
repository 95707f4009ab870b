/*
 * Holds one mall goods and carries it between Android components as a Parcelable, together with
 * nested beans for its banner media, member card prices and purchase task counts. Each bean writes
 * its fields in writeToParcel and reads them back in the same order in its Parcel constructor, and
 * its CREATOR is how Android rebuilds it. GoodsBean hands the parcel to the base class first on
 * both sides. The static getUserPrice holds the one pricing rule here: it picks a card price from
 * ExtraBean by the user's vip level, or falls back to the market price. GoodsOrderBean parcels a
 * whole GoodsBean as its commodity.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the mall. Prices are in fen; score prices are in the app's score.
 */
public class GoodsBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so a goods with no id keeps null; writeValue and readValue carry that null through a
     * parcel, which a primitive long could not hold.
     */
    private Long id;
    private String title;
    private long user_id;
    private UserInfoBean user;
    private String type;  // "member" for member priced goods, "score" for score goods
    private String category_id;
    private GoodsCategoriesBean category;
    private BrandBean brand;
    private List<MediaBean> photos;
    private List<ImageBean> content_images;
    private String top_text;
    private String bottom_text;
    private String buying_read;  // notice the buyer must read before paying
    /**
     * getUserPrice returns this value, not price, whenever no card price applies, so a change here
     * changes what such a user is shown to pay.
     */
    private long market_price;
    private long price;
    private long score;
    private int freight;
    private ExtraBean extra;  // member card prices
    /**
     * Plain strings parcelled with writeStringList; a null list comes back as null from
     * createStringArrayList rather than as an empty list.
     */
    private List<String> options;
    private List<GoodsOptionBean> sku;
    private List<String> remote_areas;  // provinces the goods are not sent to
    private int order_min_qty;
    private int order_max_qty;
    private int buy_limit_days;
    private int buy_limit_qty;
    private BuyConditionsBean buy_conditions;
    /**
     * Same type as buy_conditions, so each task has the same getter in the requirement and in the
     * user's done counts.
     */
    private BuyConditionsBean user_done_stats;  // how much of each task the current user has done
    private long comments_count;
    private long orders_count;
    /**
     * Has a setter so the like state can be changed locally; it travels through a parcel as one
     * byte.
     */
    private boolean liked;
    private String topped_at;
    private String category_topped_at;
    private String deleted_at;
    /**
     * Boxed so goods that are not shared from an order keep null across a parcel.
     */
    private Long mall_order_id;  // the paid order this goods is shared from

    public GoodsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public GoodsCategoriesBean getCategory() {
        return category;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public List<ImageBean> getContent_images() {
        return content_images;
    }

    public String getTop_text() {
        return top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public long getMarket_price() {
        return market_price;
    }

    public long getPrice() {
        return price;
    }

    public long getScore() {
        return score;
    }

    public int getFreight() {
        return freight;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public BuyConditionsBean getBuy_conditions() {
        return buy_conditions;
    }

    public BuyConditionsBean getUser_done_stats() {
        return user_done_stats;
    }

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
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

    public String getTopped_at() {
        return topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    /**
     * Price the user pays for one piece: a member card price when the goods has one for the user's
     * card level, the market price otherwise.
     */
    public static long getUserPrice(GoodsBean goods, UserInfoBean user) {
        // Card prices are looked at only for goods whose type is exactly "member"; another type, a
        // null extra, a null user or a user whose vip is null goes straight to the market price.
        ExtraBean extra = goods.getExtra();
        // The constant stands first in each equals call, so a null type or level just fails the
        // test instead of throwing.
        if ("member".equals(goods.getType()) && extra != null && user != null && user.getVip() != null) {
            // Only the levels "low" and "middle" have a branch; any other level, including null,
            // ends at the market price even when extra holds a value in mine.
            String level = user.getVip().getLevel();
            // Example: level "low", extra.low 8800 and market_price 12000 give 8800; with
            // extra.low null the "middle" test fails on the level and 12000 comes back. The
            // Integer unboxes and widens to long.
            if ("low".equals(level) && extra.getLow() != null) {
                return extra.getLow();
            }
            if ("middle".equals(level) && extra.getMiddle() != null) {
                return extra.getMiddle();
            }
        }
        // Also reached for a "member" goods whose card level has no own price, so the fallback
        // here is market_price and never price.
        return goods.getMarket_price();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first and the Parcel constructor reads them first through
        // super(in); moving a write on one side only would shift every later read into the wrong
        // field.
        super.writeToParcel(dest, flags);
        // writeValue adds a type tag, so a null id survives and readValue gives back an Object
        // that needs the Long cast.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.user_id);
        // writeParcelable records the class name with the content and accepts null; readParcelable
        // finds the class through the class loader passed on the read side.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.type);
        dest.writeString(this.category_id);
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.brand, flags);
        // writeTypedList writes a count and then each item without its class name, so the read
        // side must name MediaBean.CREATOR; a null list is written as count -1 and comes back
        // null.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.content_images);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeString(this.buying_read);
        dest.writeLong(this.market_price);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeInt(this.freight);
        dest.writeParcelable(this.extra, flags);
        dest.writeStringList(this.options);
        dest.writeTypedList(this.sku);
        dest.writeStringList(this.remote_areas);
        dest.writeInt(this.order_min_qty);
        dest.writeInt(this.order_max_qty);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.buy_limit_qty);
        dest.writeParcelable(this.buy_conditions, flags);
        dest.writeParcelable(this.user_done_stats, flags);
        dest.writeLong(this.comments_count);
        dest.writeLong(this.orders_count);
        // The boolean goes as byte 1 or 0 and is read back as true for any value but 0.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.mall_order_id);
    }

    protected GoodsBean(Parcel in) {
        super(in);
        // Reads mirror writeToParcel one for one; a field added to the class needs a write and a
        // read at the same position on both sides.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.user_id = in.readLong();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.type = in.readString();
        this.category_id = in.readString();
        this.category = in.readParcelable(GoodsCategoriesBean.class.getClassLoader());
        this.brand = in.readParcelable(BrandBean.class.getClassLoader());
        // Each typed list is rebuilt with the CREATOR of its own element type, matching the
        // writeTypedList calls.
        this.photos = in.createTypedArrayList(MediaBean.CREATOR);
        this.content_images = in.createTypedArrayList(ImageBean.CREATOR);
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.buying_read = in.readString();
        this.market_price = in.readLong();
        this.price = in.readLong();
        this.score = in.readLong();
        this.freight = in.readInt();
        this.extra = in.readParcelable(ExtraBean.class.getClassLoader());
        this.options = in.createStringArrayList();
        this.sku = in.createTypedArrayList(GoodsOptionBean.CREATOR);
        this.remote_areas = in.createStringArrayList();
        this.order_min_qty = in.readInt();
        this.order_max_qty = in.readInt();
        this.buy_limit_days = in.readInt();
        this.buy_limit_qty = in.readInt();
        this.buy_conditions = in.readParcelable(BuyConditionsBean.class.getClassLoader());
        this.user_done_stats = in.readParcelable(BuyConditionsBean.class.getClassLoader());
        this.comments_count = in.readLong();
        this.orders_count = in.readLong();
        this.liked = in.readByte() != 0;
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.deleted_at = in.readString();
        // Read last because it was written last; nothing follows it in the parcel.
        this.mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks this field up by its exact name CREATOR to rebuild the bean, as readParcelable
     * in GoodsOrderBean does for its commodity.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Gives an empty array of the asked size for Parcel code that restores arrays of
            // goods.
            return new GoodsBean[size];
        }
    };

    /**
     * One banner entry of a goods: an image, or a video with its cover image.
     */
    public static class MediaBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * image and video are both ImageBean and either may be null after a parcel round trip,
         * since writeParcelable accepts null.
         */
        private ImageBean image;
        private ImageBean video;

        public MediaBean() {
        }

        public ImageBean getImage() {
            return image;
        }

        public ImageBean getVideo() {
            return video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // image is written before video and read back in that order by the constructor below.
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.video, flags);
        }

        protected MediaBean(Parcel in) {
            this.image = in.readParcelable(ImageBean.class.getClassLoader());
            this.video = in.readParcelable(ImageBean.class.getClassLoader());
        }

        public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    /**
     * Member card prices in fen; null when the card level has no own price.
     */
    public static class ExtraBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Boxed so a card level without its own price stays null; getUserPrice tests for null
         * before using low or middle.
         */
        private Integer low;
        private Integer middle;
        /**
         * Carried through parcels like the others but not read by getUserPrice.
         */
        private Integer mine;  // price for the current user's card

        public ExtraBean() {
        }

        public Integer getLow() {
            return low;
        }

        public void setLow(Integer low) {
            this.low = low;
        }

        public Integer getMiddle() {
            return middle;
        }

        public void setMiddle(Integer middle) {
            this.middle = middle;
        }

        public Integer getMine() {
            return mine;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps each null, so a missing card price is still missing after the bean
            // is rebuilt.
            dest.writeValue(this.low);
            dest.writeValue(this.middle);
            dest.writeValue(this.mine);
        }

        protected ExtraBean(Parcel in) {
            this.low = (Integer) in.readValue(Integer.class.getClassLoader());
            this.middle = (Integer) in.readValue(Integer.class.getClassLoader());
            this.mine = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
            @Override
            public ExtraBean createFromParcel(Parcel source) {
                return new ExtraBean(source);
            }

            @Override
            public ExtraBean[] newArray(int size) {
                return new ExtraBean[size];
            }
        };
    }

    /**
     * Tasks a user must have done before buying; null when not required.
     */
    public static class BuyConditionsBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Boxed so a task that is not required stays null rather than 0.
         */
        private Integer checkin;
        private Integer comments;
        private Integer invite_users;
        private Integer share_commodities;
        private Integer share_topics;
        private Integer topic_feeds;
        private Integer topics;

        public BuyConditionsBean() {
        }

        public Integer getCheckin() {
            return checkin;
        }

        public Integer getComments() {
            return comments;
        }

        public Integer getInvite_users() {
            return invite_users;
        }

        public Integer getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(Integer share_commodities) {
            this.share_commodities = share_commodities;
        }

        public Integer getShare_topics() {
            return share_topics;
        }

        public Integer getTopic_feeds() {
            return topic_feeds;
        }

        public Integer getTopics() {
            return topics;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All seven counts go in a fixed order that the constructor below must read back in
            // the same order.
            dest.writeValue(this.checkin);
            dest.writeValue(this.comments);
            dest.writeValue(this.invite_users);
            dest.writeValue(this.share_commodities);
            dest.writeValue(this.share_topics);
            dest.writeValue(this.topic_feeds);
            dest.writeValue(this.topics);
        }

        protected BuyConditionsBean(Parcel in) {
            this.checkin = (Integer) in.readValue(Integer.class.getClassLoader());
            this.comments = (Integer) in.readValue(Integer.class.getClassLoader());
            this.invite_users = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_commodities = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_topics = (Integer) in.readValue(Integer.class.getClassLoader());
            this.topic_feeds = (Integer) in.readValue(Integer.class.getClassLoader());
            this.topics = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<BuyConditionsBean> CREATOR = new Creator<BuyConditionsBean>() {
            @Override
            public BuyConditionsBean createFromParcel(Parcel source) {
                return new BuyConditionsBean(source);
            }

            @Override
            public BuyConditionsBean[] newArray(int size) {
                return new BuyConditionsBean[size];
            }
        };
    }
}
