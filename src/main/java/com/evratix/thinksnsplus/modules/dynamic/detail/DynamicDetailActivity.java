/*
 * Hosts the detail screen of one dynamic. startDynamicDetailActivity puts the id in the intent,
 * and getFragment passes the intent extras to DynamicDetailFragment as its arguments.
 * componentInject then wires that fragment in as the presenter's view. When the fragment asks for
 * comments, showComments swaps the comment fragment into the same container.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;

/**
 * The detail of one dynamic; its comments open over it.
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {

    /**
     * The id is stored under the fragment's key, because the extras become the fragment's
     * arguments unchanged.
     */
    public static void startDynamicDetailActivity(Context context, long dynamicId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra(DynamicDetailFragment.BUNDLE_DYNAMIC_ID, dynamicId);
        context.startActivity(intent);
    }

    @Override
    protected DynamicDetailFragment getFragment() {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The fragment held in mContanierFragment becomes the view given to the presenter, and
        // ShareModule receives this activity.
        DaggerDynamicDetailPresenterCompnent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setDynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
                .setShareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    /**
     * The comments of the dynamic, with a box to comment; back returns to the detail.
     */
    void showComments(DynamicDetailBean dynamic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamic);
        // replace together with addToBackStack(null) lets back pop this transaction and bring the
        // detail fragment back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, DynamicCommentFragment.newInstance(bundle))
                .addToBackStack(null)
                .commit();
    }
}
