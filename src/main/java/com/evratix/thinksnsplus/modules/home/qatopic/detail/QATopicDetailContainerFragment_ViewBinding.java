/*
 * Binds the detail-container fragment's view fields to views found under a source view, and clears
 * them again in unbind. Optional lookups leave a field null when its id is missing, so the layout
 * may omit any of these views. Ids come from three R classes: the imported one, the module's own,
 * and a third library's.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fxycn.tianpingzhe.R;
import com.google.android.material.appbar.AppBarLayout;

public final class QATopicDetailContainerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and is null afterwards.
   */
  public QATopicDetailContainerFragment fragment;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(QATopicDetailContainerFragment fragment,
      View source) {
    this.fragment = fragment;
    // The quoted field name only labels errors. If the view exists but is not an ImageView, the
    // lookup throws instead of returning null.
    fragment.mIvTopicBg = Utils.findOptionalViewAsType(source, R.id.view_behavior_scale, "field 'mIvTopicBg'", ImageView.class);
    fragment.mTvLargeTitle = Utils.findOptionalViewAsType(source, R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    fragment.mTvQaDes = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    fragment.mTvContentDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    fragment.mTvQaJoinNum = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    fragment.mTvTabNew = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    fragment.mTvTabHot = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    // This id comes from a library's R class, not the app's own R.
    fragment.mTvToolbarCenter = Utils.findOptionalViewAsType(source, com.youth.banner.R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    fragment.mTvToolbarLeft = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    fragment.mTvDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    fragment.mToolbar = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    fragment.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Plain findViewById does no type check and no named error. The result is null if the id is
    // absent.
    fragment.mVToolbarLine = source.findViewById(R.id.v_toolbar_line);
    fragment.mRlQaDetailCoanter = source.findViewById(R.id.fl_cotainer);
  }

  @Override
  public void unbind() {
    QATopicDetailContainerFragment fragment = this.fragment;
    // A second unbind throws, because the first call nulled the fragment reference.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // fragment alive.
    this.fragment = null;

    fragment.mIvTopicBg = null;
    fragment.mTvLargeTitle = null;
    fragment.mTvQaDes = null;
    fragment.mTvContentDiscuss = null;
    fragment.mTvQaJoinNum = null;
    fragment.mTvTabNew = null;
    fragment.mTvTabHot = null;
    fragment.mTvToolbarCenter = null;
    fragment.mTvToolbarLeft = null;
    fragment.mTvDiscuss = null;
    fragment.mToolbar = null;
    fragment.mAppBarLayout = null;
    fragment.mVToolbarLine = null;
    fragment.mRlQaDetailCoanter = null;
  }
}
