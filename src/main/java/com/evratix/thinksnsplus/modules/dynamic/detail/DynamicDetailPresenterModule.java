/*
 * Supplies Dagger with the view passed to its constructor, so the presenter's constructor receives
 * that view.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailPresenterModule {
    private final DynamicDetailContract.View mView;

    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        mView = view;
    }

    @Provides
    DynamicDetailContract.View provideDynamicDetailContractView() {
        return mView;
    }
}
