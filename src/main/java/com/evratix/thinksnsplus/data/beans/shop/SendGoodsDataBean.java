/*
 * Carries the goods form's values between screens and into the create or edit request. It is a
 * flat set of nullable fields with getters and setters, plus three nested types for the banner
 * media to upload and the goods' entries on two other shops. Every type here can travel either as
 * an Android Parcel or by Java serialization. writeToParcel and the Parcel constructor must stay
 * in step field by field, and Android rebuilds each type through its CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods being created or edited. Prices are in fen. netPhotos and netContentImages hold
 * the files already on the server; photos and content_images are what is sent.
 */
public class SendGoodsDataBean implements Parcelable, Serializable {

    /**
     * Keeping this at 1 lets data serialized before a field was added still load, with the new
     * field left null.
     */
    private static final long serialVersionUID = 1L;

    private Long goodsId;  // id of the goods being edited; null for a new one
    private String title;
    private String type;
    /**
     * These are boxed Integers, so null means "not set" and differs from 0; writeValue and
     * readValue keep that null through a parcel round trip, where an int would turn into 0.
     */
    private Integer category_id;
    private Integer brand_id;
    /**
     * In fen, so 1999 stands for 19.99 yuan; market_price uses the same unit.
     */
    private Integer price;
    private Integer score;
    private Integer market_price;
    private Integer freight;
    /**
     * A new instance starts with an empty ExtraBean, so getExtra() on it is not null; after
     * setExtra(null), or after reading a parcel that carried null, it is null.
     */
    private GoodsBean.ExtraBean extra = new GoodsBean.ExtraBean();
    private List<GoodsBean.MediaBean> netPhotos;
    private List<ImageBean> netContentImages;
    /**
     * Each entry holds the storage node of an image and, if any, of a video. Nothing in this class
     * keeps photos in step with netPhotos; callers fill each list on its own.
     */
    private List<SendMediaBean> photos;
    private List<String> content_images;
    private String top_text;
    private String bottom_text;
    private String buying_read;
    private List<String> options;
    private List<GoodsOptionBean> sku;
    private List<String> remote_areas;
    private Integer order_min_qty;
    private Integer order_max_qty;
    private Integer buy_limit_days;
    private Integer buy_limit_qty;
    /**
     * May be null; writeParcelable and readParcelable carry the null through.
     */
    private ThirdGoodsAddressContainerBean third_parties;

    /**
     * Leaves every field null except extra.
     */
    public SendGoodsDataBean() {
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(Integer brand_id) {
        this.brand_id = brand_id;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getMarket_price() {
        return market_price;
    }

    public void setMarket_price(Integer market_price) {
        this.market_price = market_price;
    }

    public Integer getFreight() {
        return freight;
    }

    public void setFreight(Integer freight) {
        this.freight = freight;
    }

    public GoodsBean.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(GoodsBean.ExtraBean extra) {
        this.extra = extra;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public List<ImageBean> getNetContentImages() {
        return netContentImages;
    }

    public void setNetContentImages(List<ImageBean> netContentImages) {
        this.netContentImages = netContentImages;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean; the
     * other list getters behave the same way.
     */
    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before the value, so a null goodsId for new goods comes back
        // as null, and the value read back can be cast to Long.
        dest.writeValue(this.goodsId);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeValue(this.category_id);
        dest.writeValue(this.brand_id);
        dest.writeValue(this.price);
        dest.writeValue(this.score);
        dest.writeValue(this.market_price);
        dest.writeValue(this.freight);
        // flags are handed on, so the nested parcelables see the same write flags as this one.
        dest.writeParcelable(this.extra, flags);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, and an empty list as size 0. Elements are written without their class name, so the
        // reader must name the matching CREATOR.
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeTypedList(this.photos);
        // A null string list also comes back as null from createStringArrayList.
        dest.writeStringList(this.content_images);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeString(this.buying_read);
        dest.writeStringList(this.options);
        dest.writeTypedList(this.sku);
        dest.writeStringList(this.remote_areas);
        dest.writeValue(this.order_min_qty);
        dest.writeValue(this.order_max_qty);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.buy_limit_qty);
        // writeParcelable stores the class name first; readParcelable uses the given loader to
        // find that class's CREATOR.
        dest.writeParcelable(this.third_parties, flags);
    }

    protected SendGoodsDataBean(Parcel in) {
        // Each cast holds only while this position matches a writeValue of the same boxed type in
        // writeToParcel.
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readString();
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brand_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freight = (Integer) in.readValue(Integer.class.getClassLoader());
        // May set extra to null, replacing the empty default from the field's initializer.
        this.extra = in.readParcelable(GoodsBean.ExtraBean.class.getClassLoader());
        // The CREATOR passed here must build the element type that writeTypedList wrote at this
        // position, or the elements are misread.
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(ImageBean.CREATOR);
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.content_images = in.createStringArrayList();
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.buying_read = in.readString();
        this.options = in.createStringArrayList();
        this.sku = in.createTypedArrayList(GoodsOptionBean.CREATOR);
        this.remote_areas = in.createStringArrayList();
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_max_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.third_parties = in.readParcelable(ThirdGoodsAddressContainerBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling; without
     * it, reading this type from a parcel throws.
     */
    public static final Creator<SendGoodsDataBean> CREATOR = new Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            // The array comes back filled with nulls, one slot for each of size.
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * One banner entry to send: the storage node of an image, and of a video if any.
     */
    public static class SendMediaBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String image;
        private String video;

        /**
         * Leaves both image and video null.
         */
        public SendMediaBean() {
        }

        /**
         * Sets only the image; video stays null.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        protected SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }

    /**
     * The same goods on other shops.
     */
    public static class ThirdGoodsAddressContainerBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Either entry may be null; writeParcelable and readParcelable carry null, and the two are
         * written and read in the order tmall, then taobao.
         */
        private ThirdGoodsAddressBean tmall;
        private ThirdGoodsAddressBean taobao;

        public ThirdGoodsAddressContainerBean() {
        }

        public ThirdGoodsAddressBean getTmall() {
            return tmall;
        }

        public void setTmall(ThirdGoodsAddressBean tmall) {
            this.tmall = tmall;
        }

        public ThirdGoodsAddressBean getTaobao() {
            return taobao;
        }

        public void setTaobao(ThirdGoodsAddressBean taobao) {
            this.taobao = taobao;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.tmall, flags);
            dest.writeParcelable(this.taobao, flags);
        }

        protected ThirdGoodsAddressContainerBean(Parcel in) {
            this.tmall = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.taobao = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
        }

        public static final Creator<ThirdGoodsAddressContainerBean> CREATOR = new Creator<ThirdGoodsAddressContainerBean>() {
            @Override
            public ThirdGoodsAddressContainerBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressContainerBean(source);
            }

            @Override
            public ThirdGoodsAddressContainerBean[] newArray(int size) {
                return new ThirdGoodsAddressContainerBean[size];
            }
        };
    }

    /**
     * Holds the single id string of one entry in ThirdGoodsAddressContainerBean; in a parcel it
     * travels as one string, null included.
     */
    public static class ThirdGoodsAddressBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String id;

        public ThirdGoodsAddressBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
        }

        protected ThirdGoodsAddressBean(Parcel in) {
            // Reads the one string that writeToParcel wrote.
            this.id = in.readString();
        }

        public static final Creator<ThirdGoodsAddressBean> CREATOR = new Creator<ThirdGoodsAddressBean>() {
            @Override
            public ThirdGoodsAddressBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressBean(source);
            }

            @Override
            public ThirdGoodsAddressBean[] newArray(int size) {
                return new ThirdGoodsAddressBean[size];
            }
        };
    }
}
