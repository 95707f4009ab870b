package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a view pager, one fragment each, with optional tab titles. Pages are told when they
 * become visible through {@link Fragment#setUserVisibleHint(boolean)}.
 */
public class TSViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    private String[] mTitles;

    public TSViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The pages, in tab order; the list is kept (not copied), so pages added to it later show
     * after the next call.
     */
    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    /**
     * The pages as bound.
     */
    public List<Fragment> getFragmens() {
        return mFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
