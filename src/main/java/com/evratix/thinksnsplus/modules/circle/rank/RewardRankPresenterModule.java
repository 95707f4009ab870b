/*
 * Dagger module supplying the view passed to its constructor wherever RewardRankContract.View is
 * injected.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardRankPresenterModule {
    private final RewardRankContract.View mView;

    public RewardRankPresenterModule(RewardRankContract.View view) {
        mView = view;
    }

    @Provides
    RewardRankContract.View provideView() {
        return mView;
    }
}
