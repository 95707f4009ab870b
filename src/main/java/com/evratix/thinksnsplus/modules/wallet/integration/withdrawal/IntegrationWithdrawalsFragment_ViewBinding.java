/*
 * Connects IntegrationWithdrawalsFragment's view fields to the views inside a given root view,
 * using ButterKnife. The constructor must run on the UI thread after the layout exists. It looks
 * up each id in source and writes the cast view into the fragment. unbind undoes this, once only,
 * by nulling every field.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class IntegrationWithdrawalsFragment_ViewBinding implements Unbinder {
  public IntegrationWithdrawalsFragment target;

  @UiThread
  public IntegrationWithdrawalsFragment_ViewBinding(IntegrationWithdrawalsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // given class, and the quoted text names the field in that error. This field is filled from
    // the tv_ratio view.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // Typed as TextView, so any TextView subclass in the layout satisfies the lookup.
    target.mBtSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvInputTip1 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip1, "field 'mTvInputTip1'", TextView.class);
    target.mTvInputTip2 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip2, "field 'mTvInputTip2'", TextView.class);
    target.mTvIntegrationBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.tv_integration_balance_recharge, "field 'mTvIntegrationBalanceRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegrationWithdrawalsFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mEtInput = null;
    target.mBtSure = null;
    target.mTvInputTip1 = null;
    target.mTvInputTip2 = null;
    target.mTvIntegrationBalanceRecharge = null;
  }
}
