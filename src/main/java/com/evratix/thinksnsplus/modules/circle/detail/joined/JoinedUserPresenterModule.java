/*
 * Dagger module that supplies the fragment passed to its constructor wherever
 * JoinedUserContract.View is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinedUserPresenterModule {
    private final JoinedUserContract.View mView;

    public JoinedUserPresenterModule(JoinedUserContract.View view) {
        mView = view;
    }

    @Provides
    JoinedUserContract.View provideJoinedUserContractView() {
        return mView;
    }
}
