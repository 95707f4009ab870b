/*
 * Builds a three-tab pager of activity lists for the current user under one category id:
 * "published", "interested" and "want to handle". Tab titles and list fragments are built in two
 * separate lists that pair up by index. Each list fragment gets a category constant from
 * ActivitiesContainerFragment, the signed-in user's id and the "c_id" value from this fragment's
 * arguments.
 */
package com.evratix.thinksnsplus.modules.legalcase.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesContainerFragment;
import com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListFragment;

import java.util.ArrayList;
import java.util.List;

public class MineAcitvitiesViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    /**
     * Callers should put a long under "c_id" in the bundle. Without arguments the pager gets no
     * list fragments.
     */
    public static MineAcitvitiesViewPagerFragment newInstance(Bundle bundle) {
        MineAcitvitiesViewPagerFragment fragment = new MineAcitvitiesViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public List<String> initTitles() {
        // The order here must match initFragments: index 0 is published, 1 is interested, 2 is
        // want to handle.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.published)); // 已发布
        list.add(getString(R.string.intrest)); //感兴趣
        list.add("想办理"); //想办理
        return list;
    }


    @Override
    public List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // With null arguments this returns an empty list while initTitles still returns three
        // titles.
        if (getArguments()!= null){
            // Bundle.getLong returns 0 when "c_id" is absent, so a missing key quietly becomes
            // category 0.
            fragments.add(ActivitiesListFragment.Companion.newInstance(ActivitiesContainerFragment.MINE_PUBLISHED_CATEGORY_ID,AppApplication.getMyUserId(),getArguments().getLong("c_id")));
            fragments.add(ActivitiesListFragment.Companion.newInstance(ActivitiesContainerFragment.INTERESTED_CATEGORY_ID,AppApplication.getMyUserId(),getArguments().getLong("c_id")));
            fragments.add(ActivitiesListFragment.Companion.newInstance(ActivitiesContainerFragment.WANT_JOIN_CATEGORY_ID,AppApplication.getMyUserId(),getArguments().getLong("c_id")));
        }
        return fragments;
    }

    @Override
    public int getOffsetPage() {
        // There are three pages, so an offset of 2 reaches from either end tab to the other.
        return 2;
    }
}
