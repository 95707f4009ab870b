/*
 * Sets up a two-tab pager for one activity. The source id is read from the fragment arguments, and
 * each tab is an ActivitiesUserListFragment for that id with its own type value, titled from
 * string resources.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 活动详情中感兴趣和想参加的用户
 */
public class AcitvitiesUserViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    public static final String SOURCE_ID_KEY = "bundle_source_id";

    public int sourceId;

    /**
     * The bundle should carry an int under SOURCE_ID_KEY, which is read later, in initView.
     */
    public static AcitvitiesUserViewPagerFragment newInstance(Bundle bundle) {
        AcitvitiesUserViewPagerFragment fragment = new AcitvitiesUserViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Tab order must match initTitles(): the list built with 4 sits under the first title and
        // the one built with 3 sits under the second.
        fragments.add(ActivitiesUserListFragment.Companion.newInstance(sourceId,4));
        fragments.add(ActivitiesUserListFragment.Companion.newInstance(sourceId,3));
        return fragments;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.intrest));
        titles.add(getString(R.string.want_join));
        return titles;
    }

    @Override
    public int getOffsetPage() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        // With no arguments, or no value under the key, sourceId stays 0. It is read before
        // super.initView so that it is already set if the base setup builds the pages.
        if (getArguments() != null){
            sourceId = getArguments().getInt(SOURCE_ID_KEY);
        }
        super.initView(rootView);
    }

    @Override
    public void initData() {

    }

}
