/*
 * Connects FindPasswordFragment's view fields to views in an inflated layout and later releases
 * them. The constructor looks up each id under source and assigns it to a field on target. unbind
 * drops the target and nulls the same fields. Each binding can be unbound once.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  public FindPasswordFragment target;

  @UiThread
  public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws as soon as the binding is built if an id is absent or its view
    // is not of the given class. The quoted field name goes into that error message.
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
    target.mBtSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_vertify_code, "field 'mBtSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mRlSendVertifyCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_vertify_code_container, "field 'mRlSendVertifyCodeContainer'", RelativeLayout.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'mEtVertifyCode'", DeleteEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    target.mLlFindByPhone = Utils.findRequiredViewAsType(source, R.id.ll_find_by_phone, "field 'mLlFindByPhone'", LinearLayout.class);
    target.mEtEmial = Utils.findRequiredViewAsType(source, R.id.et_emial, "field 'mEtEmial'", DeleteEditText.class);
    target.mLlFindByEmail = Utils.findRequiredViewAsType(source, R.id.ll_find_by_email, "field 'mLlFindByEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target has
    // been nulled.
    FindPasswordFragment target = this.target;
    // A second unbind finds target null and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the old views, so they are not held
    // after unbind.
    target.mTvErrorTip = null;
    target.mEtPhone = null;
    target.mBtSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mRlSendVertifyCodeContainer = null;
    target.mEtVertifyCode = null;
    target.mEtPassword = null;
    target.mBtSure = null;
    target.mLlFindByPhone = null;
    target.mEtEmial = null;
    target.mLlFindByEmail = null;
  }
}
