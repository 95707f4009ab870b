/*
 * Keeps the video list view given at construction and supplies it whenever the presenter's
 * constructor asks for DynamicVideoListContract.View.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicVideoListPresenterModule {
    private final DynamicVideoListContract.View mView;

    public DynamicVideoListPresenterModule(DynamicVideoListContract.View view) {
        mView = view;
    }

    @Provides
    DynamicVideoListContract.View provideContractView$app_release() {
        return mView;
    }
}
