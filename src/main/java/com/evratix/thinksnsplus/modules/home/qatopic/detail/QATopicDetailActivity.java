/*
 * Screen that hosts the topic detail fragment and wires up its presenter. A caller opens it with
 * startQATopicDetailActivity, which puts the title into the intent. getFragment reads that extra
 * back into the fragment's arguments. componentInject builds the Dagger component with
 * mContanierFragment as the contract view, so the injected presenter reports to that fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A question topic: its title, description and questions.
 */
public class QATopicDetailActivity extends TSActivity<QATopicDetailContanerPresenter, QATopicDetailContainerFragment> {

    public static final String BUNDLE_TOPIC_TITLE = "bundle_topic_title";

    public static void startQATopicDetailActivity(Context context, String title) {
        Intent intent = new Intent(context, QATopicDetailActivity.class);
        intent.putExtra(BUNDLE_TOPIC_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected QATopicDetailContainerFragment getFragment() {
        // A missing extra gives a null title, which is passed on to the fragment as is.
        return QATopicDetailContainerFragment.newInstance(getIntent().getStringExtra(BUNDLE_TOPIC_TITLE));
    }

    @Override
    protected void componentInject() {
        DaggerQATopicDetailConaterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .contanerPresenterModule(new QATopicDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
