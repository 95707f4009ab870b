/*
 * Opens a circle's member screen for a given circle id. startJoinedUser puts the id in the intent
 * under the fragment's key, and getFragment hands all intent extras to the fragment as arguments.
 * componentInject builds the joined-user component on the app component, with the fragment as the
 * view, and injects this activity.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A circle's members and, for its creator, who waits for review.
 */
public class JoinedUserActivity extends TSActivity<JoinedUserPresenter, JoinedUserFragment> {

    public static void startJoinedUser(Context context, long circleId) {
        context.startActivity(new Intent(context, JoinedUserActivity.class).putExtra(JoinedUserFragment.BUNDLE_CIRCLE_ID, circleId));
    }

    @Override
    protected JoinedUserFragment getFragment() {
        JoinedUserFragment fragment = new JoinedUserFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerJoinedUserComponent.builder()
                .presenterModule(new JoinedUserPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
