/*
 * Shows one circle's page on top of the feed activity and reuses its comment handling.
 * startCircleDetail puts the circle id in the intent, and getFragment passes those extras to the
 * fragment. componentInject makes this activity the fragment's comment listener, then injects the
 * presenter through the circle component built on the app component.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicActivity;

/**
 * A circle and its dynamics; a dynamic's comments open over it as over the feed.
 */
public class CircleDetailActivity extends DynamicActivity {

    public static void startCircleDetail(Context context, Long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        // A null id is stored as 0, the same value the fragment reads when no id is present.
        intent.putExtra(CircleDetailFragment.BUNDLE_CIRCLE_ID, circleId == null ? 0L : circleId.longValue());
        if (!(context instanceof Activity)) {
            // An intent started from a non-activity context needs a new task to launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras(), this);
    }

    @Override
    protected void componentInject() {
        CircleDetailFragment fragment = (CircleDetailFragment) mContanierFragment;
        fragment.setOnCommentClickListener(this);
        DaggerCircleDetailComponent.builder()
                .presenterModule(new CircleDetailPresenterModule(fragment))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
