/*
 * Binds the reward fragment's views: the constructor looks up nine views in the given root and
 * stores them in the fragment's fields, and unbind() clears those fields and the link to the
 * fragment. Each binding can be unbound once; a second unbind() throws.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; that null is how a repeated unbind is detected.
   */
  public RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // string names the field in that error.
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.fxycn.tianpingzhe.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment afterwards.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without keeping these
    // views alive.
    target.mLlRechargeChooseMoneyItem = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mTvChooseTip = null;
    target.mEtInput = null;
    target.mBtTop = null;
    target.mCustomMoney = null;
  }
}
