/*
 * Dagger module holding the view given at construction and providing it to the presenter; the
 * activity passes its container fragment.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersContainerPresenterModule {

    private final UsersContainerContract.View mView;

    public UsersContainerPresenterModule(UsersContainerContract.View view) {
        mView = view;
    }

    /**
     * The page the presenter is built for.
     */
    @Provides
    UsersContainerContract.View provideContractView() {
        return mView;
    }
}
