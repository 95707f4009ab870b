/*
 * Holds the view given at construction and hands it to the component wherever a
 * DynamicContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListPresenterModule {
    private final DynamicContract.View mView;

    public VideoListPresenterModule(DynamicContract.View view) {
        mView = view;
    }

    @Provides
    DynamicContract.View provideView() {
        return mView;
    }
}
