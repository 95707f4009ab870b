/*
 * Dagger module that keeps the users list fragment passed at construction and provides it as the
 * view for the list presenter.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersCardPresenterModule {

    private final UsersCardrContract.View mView;

    public UsersCardPresenterModule(UsersCardrContract.View view) {
        mView = view;
    }

    /**
     * The list the presenter is built for.
     */
    @Provides
    UsersCardrContract.View provideContractView() {
        return mView;
    }
}
