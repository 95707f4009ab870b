/*
 * Dagger module that keeps the page passed to its constructor and supplies it wherever
 * EditUserTagContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserTagPresenterModule {

    private final EditUserTagContract.View mView;

    public EditUserTagPresenterModule(EditUserTagContract.View view) {
        mView = view;
    }

    /**
     * The page the presenter is built for.
     */
    @Provides
    EditUserTagContract.View provideEditUserTagContractContractView() {
        return mView;
    }
}
