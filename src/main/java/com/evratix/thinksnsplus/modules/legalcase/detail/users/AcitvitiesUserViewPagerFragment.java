/*
 * Shows two user lists for one source in a view pager. initView reads the source id from the
 * fragment arguments before handing off to the base class. initFragments builds a type 4 list and
 * a type 3 list, and initTitles labels them, at the same positions, with the intrest and want_join
 * strings.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail.users;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserListFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

public class AcitvitiesUserViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {
    public static final String SOURCE_ID_KEY = "bundle_source_id";
    public int sourceId;


    public static AcitvitiesUserViewPagerFragment newInstance(Bundle args) {
        AcitvitiesUserViewPagerFragment listFragment = new AcitvitiesUserViewPagerFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public List<Fragment> initFragments() {
        List<Fragment> list = new ArrayList<>();
        // Both lists get sourceId, which is still 0 unless initView has already read it from the
        // arguments.
        list.add(ActivitiesUserListFragment.Companion.newInstance(sourceId, 4));
        list.add(ActivitiesUserListFragment.Companion.newInstance(sourceId, 3));
        return list;
    }

    @Override
    public List<String> initTitles() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.intrest));
        list.add(getString(R.string.want_join));
        return list;
    }

    @Override
    public int getOffsetPage() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        // With no arguments, or with no SOURCE_ID_KEY entry, sourceId stays 0, since Bundle.getInt
        // falls back to 0.
        if (getArguments() != null) {
            sourceId = getArguments().getInt(SOURCE_ID_KEY);
        }
        // The id is read before super.initView, so any base-class setup that reaches initFragments
        // sees the real id.
        super.initView(rootView);
    }

    @Override
    public void initData() {

    }
}
