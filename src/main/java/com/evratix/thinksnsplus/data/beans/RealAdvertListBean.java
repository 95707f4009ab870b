/*
 * An advert record that can cross Android components as a Parcel. It nests a format object, and
 * that object holds an image object with its address, its base64 form and its link. Each level
 * writes its own fields and hands the next level to writeParcelable, so the three writeToParcel
 * methods and their Parcel constructors together fix the wire order. handleAdervtClick is a
 * separate static helper that starts a view intent for a link.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * One advert of an advert space; id is the key of its table.
 */
public class RealAdvertListBean implements Parcelable, Serializable {

    /**
     * This is the fixed Java serialization version; changing it makes copies serialized before the
     * change fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private AdvertFormatBean advertFormat;

    public RealAdvertListBean() {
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

    public AdvertFormatBean getAdvertFormat() {
        return advertFormat;
    }

    /**
     * Opens the advert's link in a browser; an advert without a link opens nothing.
     */
    public static void handleAdervtClick(Context context, String link, String title) {
        // Returns quietly for a null context or for a null or empty link, so callers can pass the
        // advert's link without checking it.
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK or startActivity can throw; an Activity context keeps the
        // new screen in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // resolveActivity returns null when no installed app handles the link, and startActivity
        // would then throw ActivityNotFoundException; in that case the click does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id comes back as null, which
        // writeLong could not express.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeParcelable(this.advertFormat, flags);
    }

    protected RealAdvertListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        // This must mirror writeToParcel: id, then title, then the nested format. The class loader
        // lets readParcelable load AdvertFormatBean and use its CREATOR.
        this.advertFormat = in.readParcelable(AdvertFormatBean.class.getClassLoader());
    }

    public static final Creator<RealAdvertListBean> CREATOR = new Creator<RealAdvertListBean>() {
        @Override
        public RealAdvertListBean createFromParcel(Parcel source) {
            return new RealAdvertListBean(source);
        }

        @Override
        public RealAdvertListBean[] newArray(int size) {
            return new RealAdvertListBean[size];
        }
    };

    /**
     * Only wraps the image object; a null image is written and read back as null by
     * writeParcelable and readParcelable.
     */
    public static class AdvertFormatBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private AdvertImageBean image;

        public AdvertFormatBean() {
        }

        public AdvertImageBean getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.image, flags);
        }

        protected AdvertFormatBean(Parcel in) {
            this.image = in.readParcelable(AdvertImageBean.class.getClassLoader());
        }

        public static final Creator<AdvertFormatBean> CREATOR = new Creator<AdvertFormatBean>() {
            @Override
            public AdvertFormatBean createFromParcel(Parcel source) {
                return new AdvertFormatBean(source);
            }

            @Override
            public AdvertFormatBean[] newArray(int size) {
                return new AdvertFormatBean[size];
            }
        };
    }

    /**
     * An image advert: the image address (or the image as base64) and the link it opens.
     */
    public static class AdvertImageBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String image;
        private String base64Image;
        private String link;

        public AdvertImageBean() {
        }

        public String getImage() {
            return image;
        }

        public String getBase64Image() {
            return base64Image;
        }

        public String getLink() {
            return link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings in a fixed order that the Parcel constructor reads back in the
            // same order; any null comes back as null.
            dest.writeString(this.image);
            dest.writeString(this.base64Image);
            dest.writeString(this.link);
        }

        protected AdvertImageBean(Parcel in) {
            this.image = in.readString();
            this.base64Image = in.readString();
            this.link = in.readString();
        }

        public static final Creator<AdvertImageBean> CREATOR = new Creator<AdvertImageBean>() {
            @Override
            public AdvertImageBean createFromParcel(Parcel source) {
                return new AdvertImageBean(source);
            }

            @Override
            public AdvertImageBean[] newArray(int size) {
                return new AdvertImageBean[size];
            }
        };
    }
}
