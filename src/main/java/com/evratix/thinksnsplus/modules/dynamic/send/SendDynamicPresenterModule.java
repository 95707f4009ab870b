/*
 * Dagger module that supplies the view given to its constructor to anything in the component
 * needing SendDynamicContract.View, such as the presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendDynamicPresenterModule {
    private final SendDynamicContract.View mView;

    public SendDynamicPresenterModule(SendDynamicContract.View view) {
        mView = view;
    }

    @Provides
    SendDynamicContract.View provideSendDynamicContractView() {
        return mView;
    }
}
