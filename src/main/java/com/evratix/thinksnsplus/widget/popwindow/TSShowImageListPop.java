package com.evratix.thinksnsplus.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Large images over the whole window, one a page, with "position/count" below. A tap on an image
 * closes it. The source view is the small image the viewer was opened from; its picture shows
 * while the large one at the current page loads. Each page turn tells the listener, which may
 * give a new source view for the new page.
 */
public class TSShowImageListPop extends BasePopupView {

    /** Told the page the viewer turned to. */
    public interface OnSrcViewUpdateListener {
        void onSrcViewUpdate(TSShowImageListPop popupView, int position);
    }

    private final List<ImageListPopBean> mImages;
    private final OnSrcViewUpdateListener mListener;
    private ImageView mSrcView;
    private int mPosition;
    private TextView mIndicator;

    /**
     * Shows the images from the one at the position (wrapped into the list), opened from the
     * source view.
     */
    public static TSShowImageListPop showLargeImageList(Context context, List<ImageListPopBean> images, ImageView srcView,
                                                        int position, OnSrcViewUpdateListener listener) {
        TSShowImageListPop popup = new TSShowImageListPop(context, images, srcView, position, listener);
        new XPopup.Builder(context).asCustom(popup).show();
        return popup;
    }

    private TSShowImageListPop(Context context, List<ImageListPopBean> images, ImageView srcView, int position,
                               OnSrcViewUpdateListener listener) {
        super(context);
        mImages = images == null ? new ArrayList<>() : images;
        mSrcView = srcView;
        mPosition = mImages.isEmpty() ? 0 : ((position % mImages.size()) + mImages.size()) % mImages.size();
        mListener = listener;
    }

    /** The small image of the current page, whose picture shows while the large one loads. */
    public void updateSrcView(ImageView srcView) {
        mSrcView = srcView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_show_image_list;
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams(ViewGroup window) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void initPopupContent() {
        mIndicator = findViewById(R.id.tv_pop_show_image_list_indicator);
        ViewPager pager = findViewById(R.id.vp_pop_show_image_list);
        pager.setAdapter(new ImagesAdapter());
        pager.setCurrentItem(mPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                showIndicator();
                if (mListener != null) {
                    mListener.onSrcViewUpdate(TSShowImageListPop.this, position);
                }
            }
        });
        showIndicator();
    }

    private void showIndicator() {
        mIndicator.setText(getContext().getString(R.string.pop_show_image_list_indicator, mPosition + 1, mImages.size()));
        mIndicator.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The model Glide loads: the GlideUrl, else the uri, else the address. */
    private static Object modelOf(ImageListPopBean image) {
        if (image.getGlideUrl() != null) {
            return image.getGlideUrl();
        }
        if (image.getUri() != null) {
            return image.getUri();
        }
        return image.getUrl();
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Drawable placeholder = position == mPosition && mSrcView != null ? mSrcView.getDrawable() : null;
            Glide.with(page)
                    .load(modelOf(mImages.get(position)))
                    .placeholder(placeholder)
                    .error(R.drawable.image_utils_error)
                    .into(page);
            page.setOnClickListener(v -> dismiss());
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
