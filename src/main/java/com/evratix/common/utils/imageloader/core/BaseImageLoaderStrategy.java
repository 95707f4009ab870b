package com.evratix.common.utils.imageloader.core;

import android.content.Context;

/**
 * One way of loading images (one image library), driven by its own kind of config.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context context, T config);
}
