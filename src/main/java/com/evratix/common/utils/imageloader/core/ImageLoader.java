package com.evratix.common.utils.imageloader.core;

import android.content.Context;

/**
 * The app's single entry for loading images: it hands every request to the loading strategy it
 * was built with, so the image library can be swapped in one place.
 */
public class ImageLoader {

    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    /**
     * Loads the image the config describes; the config must be of the kind the strategy takes.
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }
}
