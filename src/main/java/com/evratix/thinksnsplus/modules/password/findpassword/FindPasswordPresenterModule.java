package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the find-password fragment to its presenter as the view.
 */
@Module
public class FindPasswordPresenterModule {

    private final FindPasswordContract.View mView;

    public FindPasswordPresenterModule(FindPasswordContract.View view) {
        mView = view;
    }

    @Provides
    FindPasswordContract.View provideFindPasswordContractView() {
        return mView;
    }
}
