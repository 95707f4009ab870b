/*
 * Holds the view given at construction and provides it to Dagger for the DigListPresenter
 * constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.Module;
import dagger.Provides;

@Module
public class DigListPresenterModule {
    private final DigListContract.View mView;

    public DigListPresenterModule(DigListContract.View view) {
        mView = view;
    }

    @Provides
    DigListContract.View provideDigListContractView() {
        return mView;
    }
}
