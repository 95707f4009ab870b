/*
 * Binds MainFragment's view fields to views found by id under a root view, and clears them again
 * on unbind. The constructor is marked for the UI thread and expects the fragment's inflated
 * layout. Every lookup is required, so a missing id or a view of the wrong widget type stops
 * binding with an IllegalStateException whose message names the field.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Kept as a plain View, so no type check applies to the status bar placeholder.
        target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'mTopBanner'", Banner.class);
        target.mRvTopClassify = Utils.findRequiredViewAsType(source, R.id.rv_home_top_classify, "field 'mRvTopClassify'", RecyclerView.class);
        target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
        target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMainToolbar'", Toolbar.class);
        target.mLlMainCoanter = Utils.findRequiredViewAsType(source, R.id.ll_main_contiaenr, "field 'mLlMainCoanter'", LinearLayout.class);
        target.mTopRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_homt_top_right, "field 'mTopRightIcon'", ImageView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.tv_activities_container_location, "field 'mAddressTV'", TextView.class);
        target.askLL = Utils.findRequiredViewAsType(source, R.id.askLL, "field 'askLL'", LinearLayout.class);
        target.star5TV = Utils.findRequiredViewAsType(source, R.id.star5TV, "field 'star5TV'", TextView.class);
        target.star4TV = Utils.findRequiredViewAsType(source, R.id.star4TV, "field 'star4TV'", TextView.class);
        target.star3TV = Utils.findRequiredViewAsType(source, R.id.star3TV, "field 'star3TV'", TextView.class);
    }

    /**
     * Works once per binding: the target reference is cleared first, so a second call throws
     * IllegalStateException. Nulling each field drops the fragment's hold on the old views, and
     * subclasses that override this method must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBarPlaceholder = null;
        target.mAppBarLayout = null;
        target.mTopBanner = null;
        target.mRvTopClassify = null;
        target.tvHomeTopSearch = null;
        target.mMainToolbar = null;
        target.mLlMainCoanter = null;
        target.mTopRightIcon = null;
        target.mAddressTV = null;
        target.askLL = null;
        target.star5TV = null;
        target.star4TV = null;
        target.star3TV = null;
    }
}
