/*
 * Dagger module that binds the fragment passed in as the QATopicDetailContanerContract.View that
 * the presenter's constructor asks for.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicDetailContaerPresenterModule {

    private final QATopicDetailContanerContract.View mView;

    public QATopicDetailContaerPresenterModule(QATopicDetailContanerContract.View view) {
        mView = view;
    }

    @Provides
    QATopicDetailContanerContract.View provideContractView() {
        return mView;
    }
}
