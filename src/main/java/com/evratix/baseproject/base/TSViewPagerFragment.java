package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.widget.TabStripView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A screen of tabbed pages: the tab bar ({@link #mTsvToolbar}, which also has the left and right
 * buttons) over a view pager of the fragments from {@link #initFragments()}, titled by
 * {@link #initTitles()}.
 *
 * @param <P> the presenter of this screen
 */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {

    protected TabStripView mTsvToolbar;

    protected ViewPager mVpFragment;

    protected TSViewPagerAdapter tsViewPagerAdapter;

    /**
     * The tab bar is the title bar of these screens.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initViewPager(rootView);
    }

    /**
     * Sets up the tab bar and the pager from the views tsv_toolbar and vp_fragment.
     */
    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setTabSpacingStart(tabSpacing());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.setLeftClickListener(this, this::setLeftClick);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
    }

    /**
     * The pages, in the order of {@link #initTitles()}.
     */
    protected abstract List<Fragment> initFragments();

    /**
     * The tab titles.
     */
    protected abstract List<String> initTitles();

    /**
     * How many pages on each side of the shown one are kept.
     */
    protected int getOffsetPage() {
        return 1;
    }

    /**
     * Space around each tab title, in pixels.
     */
    protected int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
    }

    /**
     * Dimension resource of the selected tab's text size.
     */
    protected int getTabChoosedTextSize() {
        return R.dimen.size_sub_title;
    }

    /**
     * Dimension resource of the other tabs' text size.
     */
    protected int getTabNormalTextSize() {
        return R.dimen.size_sub_title;
    }

    /**
     * Integer resource of the indicator line's height in dp; 0 for no line.
     */
    protected int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }

    /**
     * Whether the tabs share the bar's width evenly instead of scrolling.
     */
    protected boolean isAdjustMode() {
        return true;
    }

    /**
     * How wide the indicator is: {@link TabStripView#MODE_WRAP_CONTENT} or
     * {@link TabStripView#MODE_MATCH_EDGE}.
     */
    protected int setIndicatorMode() {
        return TabStripView.MODE_WRAP_CONTENT;
    }

    /**
     * Inset of the indicator from the tab's edges, in pixels.
     */
    protected int getXOffset() {
        return 0;
    }

    /**
     * Distance of the indicator from the bar's bottom, in pixels.
     */
    protected int getYOffset() {
        return 0;
    }
}
