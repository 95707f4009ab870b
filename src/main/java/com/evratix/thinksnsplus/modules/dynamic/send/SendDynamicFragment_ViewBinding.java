/*
 * Binds eleven views under a layout root to fields of SendDynamicFragment and clears them again.
 * The constructor looks up each id under source and, for typed fields, casts the view to the
 * field's class. It fails with IllegalStateException, whose message names the field, if a view is
 * missing or has the wrong class. unbind nulls every bound field and the stored target, so it can
 * run only once per binding object.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fxycn.tianpingzhe.R;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class SendDynamicFragment_ViewBinding implements Unbinder {
  public SendDynamicFragment target;

  @UiThread
  public SendDynamicFragment_ViewBinding(SendDynamicFragment target, View source) {
    this.target = target;

    // This id and tv_add come from com.fxycn.tianpingzhe.R, while the rest come from
    // com.evratix.thinksnsplus.R. Each id must exist in the R class it is read from.
    target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
    target.mRvTopicList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
    target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
    // mVLineTitle and mVLineCircleTop use findRequiredView without a type, so any view class in
    // the layout is accepted for them.
    target.mVLineTitle = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_title, "field 'mVLineTitle'");
    target.mEtDynamicContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
    target.mLlSendDynamic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);
    target.mTvAddTopic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_topic, "field 'mTvAddTopic'", CombinationButton.class);
    target.mTvAtUser = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_at_user, "field 'mTvAtUser'", CombinationButton.class);
    // The field mTvAddCircle is filled from id tv_add, and the lookup only requires that view to
    // be a TextView or a subclass of it.
    target.mTvAddCircle = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAddCircle'", TextView.class);
    target.mVLineCircleTop = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_circle_top, "field 'mVLineCircleTop'");
    target.mFlForwardContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fl_froward_content, "field 'mFlForwardContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDynamicFragment target = this.target;
    // The target field is cleared before the view fields, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhotoList = null;
    target.mRvTopicList = null;
    target.mEtDynamicTitle = null;
    target.mVLineTitle = null;
    target.mEtDynamicContent = null;
    target.mLlSendDynamic = null;
    target.mTvAddTopic = null;
    target.mTvAtUser = null;
    target.mTvAddCircle = null;
    target.mVLineCircleTop = null;
    target.mFlForwardContainer = null;
  }
}
