package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's image with Glide: an address, a file, a resource or an ImageBean (its
 * local file first, then its server address).
 */
public class BannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object model = path instanceof ImageBean ? ((ImageBean) path).getUri() : path;
        Glide.with(context)
                .load(model)
                .placeholder(R.drawable.image_utils_placeholder)
                .error(R.drawable.image_utils_error)
                .into(imageView);
    }
}
