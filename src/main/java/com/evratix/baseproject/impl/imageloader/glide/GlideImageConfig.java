package com.evratix.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

import com.evratix.common.utils.imageloader.core.ImageConfig;

/**
 * Image request for {@link GlideImageLoaderStrategy}, made with {@link #builder()}.
 */
public class GlideImageConfig extends ImageConfig {

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Drawable resource shown while the image loads.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Drawable resource shown when the image cannot be loaded.
         */
        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * The view the image is loaded into.
         */
        public Builder imagerView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
