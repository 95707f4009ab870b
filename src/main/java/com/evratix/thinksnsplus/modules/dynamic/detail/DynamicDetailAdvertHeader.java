/*
 * Wraps the advert block of the dynamic detail page: the constructor binds the views from the
 * layout and gives the container full width with margins. setAdverts appends equal-width image
 * views, loads each advert's image URL through the app-wide image loader, and routes taps with the
 * advert's index and link to an optional listener.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * Header showing up to three advert images on the dynamic detail page.
 */

public class DynamicDetailAdvertHeader {

    public LinearLayout advertLayout;
    public View rootView;
    public List<RealAdvertListBean> adverts;
    public TextView titleView;
    public LinearLayout advertContainer;
    public View tagView;
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * The context must be assigned before setContainerHeight, which reads a dimension from its
     * resources.
     */
    public DynamicDetailAdvertHeader(Context context, View convertView) {
        this.context = context;
        this.rootView = convertView;
        this.titleView = (TextView) convertView.findViewById(R.id.tv_advert_title);
        this.advertContainer = (LinearLayout) rootView.findViewById(R.id.fl_advert_container);
        this.tagView = rootView.findViewById(R.id.ll_advert_tag);
        this.advertLayout = (LinearLayout) rootView.findViewById(R.id.ll_advert);
        setContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DynamicDetailAdvertHeader(Context context) {
        // Inflates advert_details with no parent, so the root view is detached and the caller must
        // add it to a hierarchy.
        this(context, LayoutInflater.from(context).inflate(R.layout.advert_details, null));

    }

    public LinearLayout getAdvertContainer() {
        return this.advertContainer;
    }

    public List<RealAdvertListBean> getAdverts() {
        return adverts;
    }

    public void hide() {
        this.rootView.setVisibility(View.GONE);
    }

    public void setTagVisibility(int tagVisibility) {
        this.tagView.setVisibility(tagVisibility);
    }

    public void setAdverts(List<RealAdvertListBean> adverts) {
        // Stores the full list, so getAdverts can return more items than are shown; a null list
        // throws NullPointerException when the sub-list is taken.
        this.adverts = adverts;
        int height = context.getResources().getDimensionPixelSize(R.dimen.channel_advert_height);

        // Width 0 with weight 1 makes the images share the container's width equally: three images
        // get a third each, and one image gets all of it. One params object is reused for every
        // image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, height);
        layoutParams.weight = 1;

        // Caps the count at three: 5 adverts give subList(0, 3), 2 give subList(0, 2), and an
        // empty list adds no views. Sub-list indexes match adverts because it starts at 0.
        List<RealAdvertListBean> subList = adverts.subList(0, adverts.size() < 3 ? adverts.size() : 3);
        for (int i = 0; i < subList.size(); i++) {
            FilterImageView advertImageView = new FilterImageView(context);
            // The same drawable is both placeholder and error image, so a failed load looks like
            // an image that has not loaded yet.
            advertImageView.setImageResource(R.drawable.shape_default_image);
            advertImageView.setLayoutParams(layoutParams);
            advertContainer.addView(advertImageView);

            String url = subList.get(i).getAdvertFormat().getImage().getImage();
            String link = subList.get(i).getAdvertFormat().getImage().getLink();
            // Copied into a final local because the lambda can capture only effectively final
            // variables, and i changes on each iteration.
            final int pos = i;
            AppApplication.AppComponentHolder.getAppComponent().imageLoader().loadImage(AppApplication.getContext(),
                    GlideImageConfig
                            .builder()
                            .url(url)
                            .placeholder(R.drawable.shape_default_image)
                            .errorPic(R.drawable.shape_default_image)
                            .imagerView(advertImageView)
                            .build());
            advertImageView.setOnClickListener((v) -> {
                dispatchItemClick(pos, link, v);
            });
        }
    }

    public void setContainerHeight(int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);

        int margin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        layoutParams.setMargins(margin, margin, margin, margin);
        advertContainer.setLayoutParams(layoutParams);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Reads the listener at click time, so a listener set after setAdverts still receives taps;
     * with no listener set, taps are ignored.
     */
    private void dispatchItemClick(int pos, String link, View view) {
        OnItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.onItemClik(view, pos, link);
        }
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void show() {
        this.rootView.setVisibility(View.VISIBLE);
    }

    public interface OnItemClickListener {
        void onItemClik(View view, int pos, String link);
    }
}
