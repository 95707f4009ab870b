/*
 * Connects the fragment's layout views to its fields and its click handler. The constructor looks
 * up five views in source, stores them in the fragment, and routes clicks on the back and more
 * icons to target.onClick. unbind reverses all of this and clears target, so a second unbind
 * throws. The two clickable views are kept in their own fields only so unbind can detach their
 * listeners.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fxycn.tianpingzhe.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  public PersonalCenterFragment target;

  public View ivBackView;

  public View ivMoreView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap runs onClick once. Both icons call target.onClick, which has to tell them apart
    // by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views bind fields only, with no listener, so unbind just nulls them.
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.mLlToolbarContainerParent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_toolbar_container_parent, "field 'mLlToolbarContainerParent'", LinearLayout.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A null target means unbind already ran; failing here stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMore = null;
    target.mRlToolbarContainer = null;
    target.mLlToolbarContainerParent = null;
    target.mIvRefresh = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
