/*
 * Holds the page passed to the constructor and hands it to Dagger, which passes it through the
 * generated factory into the user-info presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoPresenterModule {

    private final UserInfoContract.View mView;

    public UserInfoPresenterModule(UserInfoContract.View view) {
        mView = view;
    }

    /**
     * The page the presenter is built for.
     */
    @Provides
    UserInfoContract.View provideUserInfoContractView() {
        return mView;
    }
}
