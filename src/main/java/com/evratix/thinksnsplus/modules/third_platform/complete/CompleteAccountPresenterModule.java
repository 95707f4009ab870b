package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the complete-account fragment to its presenter as the view.
 */
@Module
public class CompleteAccountPresenterModule {

    private final CompleteAccountContract.View mView;

    public CompleteAccountPresenterModule(CompleteAccountContract.View view) {
        mView = view;
    }

    @Provides
    CompleteAccountContract.View provideCompleteAccountContractView() {
        return mView;
    }
}
