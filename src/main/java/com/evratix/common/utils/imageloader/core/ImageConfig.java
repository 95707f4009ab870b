package com.evratix.common.utils.imageloader.core;

import android.widget.ImageView;

/**
 * What one image load needs: the source URL, the target view, and the drawable resources shown
 * while loading and on failure (0 for none). Each loading strategy has its own subclass.
 */
public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
