/*
 * Describes one image for a pop-up image list: its url, an optional Uri and Glide request, and
 * three display flags. All fields are set only through constructors, so an instance cannot change
 * after it is built.
 */
package com.evratix.thinksnsplus.data.beans.image_list;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image shown in the big image pop list.
 */
public class ImageListPopBean {

    private String url;
    private Uri uri;
    private GlideUrl glideUrl;
    private boolean longImage;
    private boolean gif;
    private boolean bigLargeImage;

    public ImageListPopBean() {
    }

    /**
     * Only url is set: uri and glideUrl stay null and all three flags are false.
     */
    public ImageListPopBean(String url) {
        this.url = url;
    }

    /**
     * Sets every field at once. The booleans follow the order longImage, gif, bigLargeImage, so
     * swapping arguments swaps the flags silently.
     */
    public ImageListPopBean(String url, Uri uri, GlideUrl glideUrl, boolean longImage, boolean gif,
            boolean bigLargeImage) {
        this.url = url;
        this.uri = uri;
        this.glideUrl = glideUrl;
        this.longImage = longImage;
        this.gif = gif;
        this.bigLargeImage = bigLargeImage;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public GlideUrl getGlideUrl() {
        return glideUrl;
    }

    /**
     * Boolean getters use the get prefix, not is.
     */
    public boolean getLongImage() {
        return longImage;
    }

    public boolean getGif() {
        return gif;
    }

    public boolean getBigLargeImage() {
        return bigLargeImage;
    }
}
