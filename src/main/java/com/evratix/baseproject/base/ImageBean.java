package com.evratix.baseproject.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import me.iwf.photopicker.entity.Photo;

import java.io.File;
import java.io.Serializable;

/**
 * An image or video file: a local path (imgUrl) before upload, or the server's url, node and
 * metadata after. A bean with neither imgUrl nor url is used by lists as the "add photo" slot.
 */
public class ImageBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String url;  // server address of the file
    private String imgUrl;  // local file path, set before the file is uploaded
    private String cover;  // cover image of a video
    private String mime;
    private String node;  // storage node the server gives the uploaded file
    private boolean isVideo;
    private Dimension dimension = new Dimension();

    public ImageBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    /**
     * The file to load: the local file when imgUrl is set, the server address otherwise.
     */
    public Uri getUri() {
        if (!TextUtils.isEmpty(imgUrl)) {
            return Uri.fromFile(new File(imgUrl));
        }
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    /**
     * The server address as Glide loads it; null before the file is uploaded.
     */
    public GlideUrl getGlideUrl() {
        return TextUtils.isEmpty(url) ? null : new GlideUrl(url);
    }

    /**
     * The image as the photo picker names it: by its local file path when it has one, else by its
     * server address.
     */
    public static Photo imageBean2Photo(ImageBean imageBean) {
        return new Photo(TextUtils.isEmpty(imageBean.getImgUrl()) ? imageBean.getUrl() : imageBean.getImgUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.imgUrl);
        dest.writeString(this.cover);
        dest.writeString(this.mime);
        dest.writeString(this.node);
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.dimension, flags);
    }

    protected ImageBean(Parcel in) {
        this.url = in.readString();
        this.imgUrl = in.readString();
        this.cover = in.readString();
        this.mime = in.readString();
        this.node = in.readString();
        this.isVideo = in.readByte() != 0;
        this.dimension = in.readParcelable(Dimension.class.getClassLoader());
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    /**
     * Pixel size of the image.
     */
    public static class Dimension implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private int width;
        private int height;

        public Dimension() {
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected Dimension(Parcel in) {
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<Dimension> CREATOR = new Creator<Dimension>() {
            @Override
            public Dimension createFromParcel(Parcel source) {
                return new Dimension(source);
            }

            @Override
            public Dimension[] newArray(int size) {
                return new Dimension[size];
            }
        };
    }
}
