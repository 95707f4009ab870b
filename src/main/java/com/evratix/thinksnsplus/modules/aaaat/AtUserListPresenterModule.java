/*
 * Hands the container fragment to the component as the list view, so the presenter built there is
 * bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Module;
import dagger.Provides;

@Module
public class AtUserListPresenterModule {

    private final AtUserContract.View mView;

    public AtUserListPresenterModule(AtUserContract.View view) {
        mView = view;
    }

    /**
     * The list the presenter is built for.
     */
    @Provides
    AtUserContract.View provideView() {
        return mView;
    }
}
