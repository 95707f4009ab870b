/*
 * Dagger module that hands the view it was constructed with to the graph, so the presenter gets
 * that same CreateQATopicContract.View instance.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateQATopicPresenterModule {

    private final CreateQATopicContract.View mView;

    public CreateQATopicPresenterModule(CreateQATopicContract.View view) {
        mView = view;
    }

    @Provides
    CreateQATopicContract.View providesCreateTopicContractView() {
        return mView;
    }
}
