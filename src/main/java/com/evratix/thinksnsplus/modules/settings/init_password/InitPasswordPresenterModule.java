package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the init-password fragment to its presenter as the view.
 */
@Module
public class InitPasswordPresenterModule {

    private final InitPasswordContract.View mView;

    public InitPasswordPresenterModule(InitPasswordContract.View view) {
        mView = view;
    }

    @Provides
    InitPasswordContract.View provideInitPasswordContractView() {
        return mView;
    }
}
