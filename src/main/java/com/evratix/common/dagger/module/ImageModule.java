/*
 * Binds the ImageLoader that runs on the Glide strategy. Because of @Singleton, a component of
 * that scope reuses one loader.
 */
package com.evratix.common.dagger.module;

import com.evratix.baseproject.impl.imageloader.glide.GlideImageLoaderStrategy;
import com.evratix.common.utils.imageloader.core.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app's image loader, which loads through Glide.
 */
@Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader(new GlideImageLoaderStrategy());
    }
}
