package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the notice settings fragment to its presenter as the view.
 */
@Module
public class NewMsgTipSettingPresenterModule {

    private final NewMsgTipSettingContract.View mView;

    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        mView = view;
    }

    @Provides
    NewMsgTipSettingContract.View provideContractView() {
        return mView;
    }
}
