/*
 * Shows the feed list of dynamics and opens a dynamic's comments over it. getFragment builds the
 * list with this activity as its comment listener, and componentInject gives that list its
 * presenter through the Dagger component. showCommentView then swaps the comment screen into the
 * same container.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * Home's "Dynamics" entry: the feed; a dynamic's comments open over it (back returns to the feed).
 */
public class DynamicActivity extends TSActivity<DynamicPresenter, DynamicFragment> implements DynamicFragment.OnCommentClickListener {

    @Override
    protected DynamicFragment getFragment() {
        return DynamicFragment.newInstance(DynamicFragment.DYNAMIC_TYPE_FEEDS, this);
    }

    @Override
    protected void componentInject() {
        // Reads the container fragment, so it must already be set here; the presenter module
        // receives that same fragment as the list view.
        mContanierFragment.setOnCommentClickListener(this);
        DaggerDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(new DynamicPresenterModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position,
                                CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamicDetailBean);
        DynamicCommentFragment fragment = DynamicCommentFragment.newInstance(bundle);
        fragment.setOnCommentCountUpdateListener(onCommentCountUpdateListener);
        // Because the comments replace the list and the step goes on the back stack, back pops
        // them and restores the list. The count listener lets the list update that row's comment
        // count.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
