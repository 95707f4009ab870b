/*
 * Hands Dagger the view given at construction, so whatever needs a PersonalCenterContract.View,
 * such as the presenter's injected constructor, gets that instance.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalCenterPresenterModule {
    private final PersonalCenterContract.View mView;

    public PersonalCenterPresenterModule(PersonalCenterContract.View view) {
        mView = view;
    }

    @Provides
    PersonalCenterContract.View providePersonalCenterContractView() {
        return mView;
    }
}
