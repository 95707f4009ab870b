/*
 * Hosts the topic create or edit fragment and builds its component from the app component and a
 * module that holds that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Creates a question topic, or edits the one it is started with ("bundle_qa_topic_data").
 */
public class CreateQATopicActivity extends TSActivity<CreateQATopicPresenter, CreateQATopicFragment> {

    /**
     * No extras are added, so the fragment gets no topic to edit.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateQATopicActivity.class));
    }

    @Override
    protected CreateQATopicFragment getFragment() {
        return CreateQATopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCreateQATopicComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createTopicPresenterModule(new CreateQATopicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
