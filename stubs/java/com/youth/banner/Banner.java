// Stand-in for the Banner library (com.youth.banner) in the API this app calls (setImageLoader, update, setOnBannerListener); the version Maven Central serves has another API; only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of image pages in a ViewPager, one per image, loaded by the image loader, with the current
 * page's title along the bottom. It can turn the pages by itself every delay time, wrapping from
 * the last page to the first when looping. Nothing shows before {@link #start()}.
 */
public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    private final TextView mTitleView;
    private final List<ImageView> mPages = new ArrayList<>();
    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private boolean mNeedLoop = true;
    private boolean mAutoPlay = true;
    private boolean mDownStopAutoPlay = true;
    private boolean mDownStopUpAutoPlay = true;
    /** Kept as set: this banner draws no page indicator. */
    private int mBannerStyle;
    private int mIndicatorGravity;
    private boolean mPlaying;
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!mNeedLoop) {
                    mPlaying = false;
                    return;
                }
                next = 0;
            }
            mViewPager.setCurrentItem(next, next != 0);
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new PagesAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setBackgroundColor(Color.argb(0x44, 0, 0, 0));
        mTitleView.setSingleLine(true);
        mTitleView.setVisibility(GONE);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Milliseconds between two page turns. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** The images, as the image loader takes them (urls, files, resources). */
    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    /** The titles of the pages, one per image; without titles no title bar shows. */
    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    /** Whether turning past the last page goes on with the first (default true). */
    public Banner isNeedLoop(boolean needLoop) {
        mNeedLoop = needLoop;
        return this;
    }

    /** Whether a finger on the banner stops the page turns (default true). */
    public Banner isDownStopAutoPlay(boolean downStopAutoPlay) {
        mDownStopAutoPlay = downStopAutoPlay;
        return this;
    }

    /** Whether page turns stopped by a finger go on once it is lifted (default true). */
    public Banner isNeedDownStopUpAutoPlay(boolean needDownStopUpAutoPlay) {
        mDownStopUpAutoPlay = needDownStopUpAutoPlay;
        return this;
    }

    /** Whether the banner turns its pages by itself (default true). */
    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopAutoPlay();
        }
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /** The title text size in pixels. */
    public Banner setTitleTextSize(int textSize) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(Math.max(1, limit));
        return this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Builds one page per image, shows the first and starts the page turns when they are on. */
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), page);
            }
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBannerClick(position);
                }
            });
            mPages.add(page);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        showTitle(0);
        startAutoPlay();
        return this;
    }

    /** Replaces the images and titles and starts again. */
    public void update(List<?> images, List<String> titles) {
        setImages(images);
        setBannerTitles(titles);
        start();
    }

    private void startAutoPlay() {
        if (mAutoPlay && !mPlaying && mPages.size() > 1) {
            mPlaying = true;
            postDelayed(mTurnPage, mDelayTime);
        }
    }

    private void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mTurnPage);
    }

    private void showTitle(int position) {
        if (position < mTitles.size()) {
            mTitleView.setText(mTitles.get(position));
            mTitleView.setVisibility(VISIBLE);
        } else {
            mTitleView.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mDownStopAutoPlay) {
            stopAutoPlay();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && mDownStopAutoPlay && mDownStopUpAutoPlay) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /** Pages not in the current list are dropped by the pager. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = mPages.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }
    }
}
