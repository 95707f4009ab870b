/*
 * Builds the tab titles and pages of the users screen. With a user id above zero it adds following
 * and followers tabs for that id after the all-users tab; otherwise the all-users tab is the only
 * one. Titles and fragments are built by separate methods that must add in the same order and
 * count.
 */
package com.evratix.thinksnsplus.modules.users.container;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of users: everyone, and for a logged-in user whom they follow and who follows them.
 */
public class UsersContainerFragment extends TSViewPagerFragment<UsersContainerContract.Presenter>
        implements UsersContainerContract.View {

    public static UsersContainerFragment newInstance() {
        return new UsersContainerFragment();
    }

    private boolean isLogin() {
        // An id of zero or below counts as not logged in.
        return AppApplication.getMyUserId() > 0;
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.users_all));
        // Must match the check in initFragments, since each title pairs with the fragment at its
        // index.
        if (isLogin()) {
            titles.add(getString(R.string.users_following));
            titles.add(getString(R.string.users_followers));
        }
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UsersCardFragment.newInstance());
        if (isLogin()) {
            // Read once, so both tabs are built for the same id.
            long me = AppApplication.getMyUserId();
            fragments.add(FollowFansListFragment.Companion.newInstance(FollowFansListFragment.FOLLOW_FRAGMENT_PAGE, me));
            fragments.add(FollowFansListFragment.Companion.newInstance(FollowFansListFragment.FANS_FRAGMENT_PAGE, me));
        }
        return fragments;
    }

    @Override
    protected int getOffsetPage() {
        return 2;
    }
}
