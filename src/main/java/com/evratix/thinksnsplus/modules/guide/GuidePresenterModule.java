package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the start screen's fragment to its presenter as the view.
 */
@Module
public class GuidePresenterModule {

    private final GuideContract.View mView;

    public GuidePresenterModule(GuideContract.View view) {
        mView = view;
    }

    @Provides
    GuideContract.View provideGuideContractView() {
        return mView;
    }
}
