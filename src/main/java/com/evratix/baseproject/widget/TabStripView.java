package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The title bar of a tabbed screen: a left button (tv_toolbar_left), a right button
 * (tv_toolbar_right) and between them (rl_indicator_container) one tab per page of a
 * {@link ViewPager}, with an indicator line under the selected tab and an optional divider at the
 * bottom. Tapping a tab shows its page; paging moves the selection.
 */
public class TabStripView extends FrameLayout {

    /**
     * The indicator is as wide as the tab's title.
     */
    public static final int MODE_WRAP_CONTENT = 0;

    /**
     * The indicator is as wide as the whole tab.
     */
    public static final int MODE_MATCH_EDGE = 1;

    /**
     * A tap on the left or right button.
     */
    public interface OnClickListener {
        void onClick();
    }

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mDivider;
    private final HorizontalScrollView mScrollView;
    private final TabsLayout mTabsLayout;

    private ViewPager mViewPager;
    private final List<String> mTitles = new ArrayList<>();
    private int mSelected;

    private int mTabNormalColor;
    private int mTabSelectedColor;
    private int mTabChoosedTextSize = R.dimen.size_sub_title;
    private int mTabNormalTextSize = R.dimen.size_sub_title;
    private int mTabSpacing;
    private int mTabLeftMargin;
    private int mTabRightMargin;
    private boolean mAdjustMode = true;

    public TabStripView(@NonNull Context context) {
        this(context, null);
    }

    public TabStripView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tab_strip, this, true);
        mLeftView = findViewById(R.id.tv_toolbar_left);
        mRightView = findViewById(R.id.tv_toolbar_right);
        mDivider = findViewById(R.id.v_tab_strip_divider);
        ViewGroup indicatorContainer = findViewById(R.id.rl_indicator_container);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mTabsLayout = new TabsLayout(context);
        mScrollView.addView(mTabsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorContainer.addView(mScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTabNormalColor = ContextCompat.getColor(context, R.color.normal_for_assist_text);
        mTabSelectedColor = ContextCompat.getColor(context, R.color.important_for_content);
        mTabsLayout.mIndicatorColor = ContextCompat.getColor(context, R.color.themeColor);
        mTabsLayout.mLineHeight = dp(context.getResources().getInteger(R.integer.line_height));
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    // ---- left and right buttons ----

    /**
     * Image left of the left button's text; 0 removes it.
     */
    public void setLeftImg(int resId) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mLeftView.setVisibility(drawable == null && mLeftView.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public TextView getRightTextView() {
        return mRightView;
    }

    /**
     * Taps on the left button, one a second at most, while the lifecycle lasts.
     */
    public void setLeftClickListener(LifecycleProvider<?> lifecycle, final OnClickListener listener) {
        bindClicks(mLeftView, lifecycle, listener);
    }

    /**
     * Taps on the right button, one a second at most, while the lifecycle lasts.
     */
    public void setRightClickListener(LifecycleProvider<?> lifecycle, final OnClickListener listener) {
        bindClicks(mRightView, lifecycle, listener);
    }

    private void bindClicks(View view, LifecycleProvider<?> lifecycle, final OnClickListener listener) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(lifecycle.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    if (listener != null) {
                        listener.onClick();
                    }
                });
    }

    // ---- tab look ----

    public void setTabNormalColorResource(int colorRes) {
        mTabNormalColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabs();
    }

    public void setTabSelectedColorResource(int colorRes) {
        mTabSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabs();
    }

    /**
     * @param dimenRes dimension resource of the selected tab's text size
     */
    public void setTabChoosedTextSize(int dimenRes) {
        mTabChoosedTextSize = dimenRes;
        updateTabs();
    }

    public int getTabChoosedTextSize() {
        return mTabChoosedTextSize;
    }

    /**
     * @param dimenRes dimension resource of the other tabs' text size
     */
    public void setTabNormalTextSize(int dimenRes) {
        mTabNormalTextSize = dimenRes;
        updateTabs();
    }

    /**
     * Space on each side of a tab's title, in pixels.
     */
    public void setTabSpacingStart(int spacing) {
        mTabSpacing = spacing;
        buildTabs();
    }

    /**
     * Space before the first tab, in pixels.
     */
    public void setDefaultTabLeftMargin(int margin) {
        mTabLeftMargin = margin;
        mTabsLayout.setPadding(mTabLeftMargin, 0, mTabRightMargin, 0);
    }

    /**
     * Space after the last tab, in pixels.
     */
    public void setDefaultTabRightMargin(int margin) {
        mTabRightMargin = margin;
        mTabsLayout.setPadding(mTabLeftMargin, 0, mTabRightMargin, 0);
    }

    /**
     * @param integerRes integer resource of the indicator's height in dp; 0 for no indicator
     */
    public void setDefaultTabLinehegiht(int integerRes) {
        mTabsLayout.mLineHeight = integerRes == 0 ? 0 : dp(getResources().getInteger(integerRes));
        mTabsLayout.invalidate();
    }

    /**
     * @param match whether the indicator follows the title's width
     * @param extra pixels the indicator reaches past the title on each side
     */
    public void setIndicatorMatchWidth(boolean match, int extra) {
        mTabsLayout.mMatchTitle = match;
        mTabsLayout.mMatchExtra = extra;
        mTabsLayout.invalidate();
    }

    /**
     * {@link #MODE_WRAP_CONTENT} or {@link #MODE_MATCH_EDGE}.
     */
    public void setIndicatorMode(int mode) {
        mTabsLayout.mMode = mode;
        mTabsLayout.invalidate();
    }

    /**
     * Whether the tabs share the width evenly (true) or keep their own widths and scroll (false).
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        buildTabs();
    }

    /**
     * Inset of the indicator from the tab's edges, in pixels.
     */
    public void setXOffset(int xOffset) {
        mTabsLayout.mXOffset = xOffset;
        mTabsLayout.invalidate();
    }

    /**
     * Distance of the indicator from the bottom, in pixels.
     */
    public void setYOffset(int yOffset) {
        mTabsLayout.mYOffset = yOffset;
        mTabsLayout.invalidate();
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ---- tabs ----

    /**
     * One tab per title, linked to the pager.
     */
    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabsLayout.setScroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        mSelected = viewPager.getCurrentItem();
        notifyDataSetChanged(titles);
    }

    /**
     * The titles changed (tabs added or renamed).
     */
    public void notifyDataSetChanged(List<String> titles) {
        if (titles != mTitles) {
            mTitles.clear();
            if (titles != null) {
                mTitles.addAll(titles);
            }
        }
        buildTabs();
    }

    private void buildTabs() {
        mTabsLayout.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(mTabSpacing, 0, mTabSpacing, 0);
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                select(index);
            });
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTabsLayout.addView(tab, params);
        }
        updateTabs();
    }

    private void select(int position) {
        mSelected = position;
        mTabsLayout.setScroll(position, 0);
        updateTabs();
        View tab = mTabsLayout.getChildAt(position);
        if (tab != null && !mAdjustMode) {
            mScrollView.smoothScrollTo(Math.max(0, tab.getLeft() - (mScrollView.getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabsLayout.getChildCount(); i++) {
            TextView tab = (TextView) mTabsLayout.getChildAt(i);
            boolean selected = i == mSelected;
            tab.setTextColor(selected ? mTabSelectedColor : mTabNormalColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                    selected ? mTabChoosedTextSize : mTabNormalTextSize));
            tab.setSelected(selected);
        }
        mTabsLayout.invalidate();
    }

    /**
     * The row of tabs; draws the indicator under the selected one, following the pager's scroll.
     */
    private static final class TabsLayout extends LinearLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int mIndicatorColor;
        int mLineHeight;
        int mMode = MODE_WRAP_CONTENT;
        boolean mMatchTitle;
        int mMatchExtra;
        int mXOffset;
        int mYOffset;
        private int mPosition;
        private float mOffset;

        TabsLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        void setScroll(int position, float offset) {
            mPosition = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View tab = getChildAt(mPosition);
            if (tab == null || mLineHeight <= 0) {
                return;
            }
            float left = indicatorLeft(tab);
            float right = indicatorRight(tab);
            View next = getChildAt(mPosition + 1);
            if (next != null && mOffset > 0) {
                left += (indicatorLeft(next) - left) * mOffset;
                right += (indicatorRight(next) - right) * mOffset;
            }
            float bottom = getHeight() - mYOffset;
            mPaint.setColor(mIndicatorColor);
            canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
        }

        private float indicatorLeft(View tab) {
            return tab.getLeft() + inset(tab);
        }

        private float indicatorRight(View tab) {
            return tab.getRight() - inset(tab);
        }

        private float inset(View tab) {
            if (mMode == MODE_MATCH_EDGE && !mMatchTitle) {
                return mXOffset;
            }
            TextView textView = (TextView) tab;
            float titleWidth = textView.getPaint().measureText(textView.getText().toString());
            float width = titleWidth + (mMatchTitle ? 2 * mMatchExtra : 0);
            return Math.max(0, (tab.getWidth() - width) / 2f);
        }
    }
}
