/*
 * Opens the likes list of one dynamic. The id goes into the intent under DigListFragment's key,
 * and the extras become the fragment's arguments. componentInject builds a fresh
 * DaggerDigListComponent with the fragment as view, so the activity gets the presenter cached by
 * that new component.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Who liked a dynamic.
 */
public class DigListActivity extends TSActivity<DigListPresenter, DigListFragment> {

    public static void startDigListActivity(Context context, long dynamicId) {
        Intent intent = new Intent(context, DigListActivity.class);
        intent.putExtra(DigListFragment.BUNDLE_DYNAMIC_ID, dynamicId);
        context.startActivity(intent);
    }

    @Override
    protected DigListFragment getFragment() {
        DigListFragment fragment = new DigListFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerDigListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setDigListPresenterModule(new DigListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
