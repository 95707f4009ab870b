/*
 * Connects UserInfoFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it into the matching fragment field. For ten views it also attaches a debounced
 * listener that forwards the click to the fragment's single onClick. unbind undoes this once: it
 * nulls the fragment fields, detaches the listeners and drops the kept views. A second call fails,
 * so the binding must be created after the layout exists and released exactly once.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared and makes a
   * further unbind throw.
   */
  public UserInfoFragment target;

  /**
   * The view* fields keep every clicked view so unbind can detach its listener. Four of them (the
   * zhiwu, change-head, sex and tag containers) have no fragment field, so this is the only
   * reference to them.
   */
  public View viewCityContainer;

  public View viewPingtaizhicheng;

  public View viewYingyee;

  public View viewSchool;

  public View viewZhicheng;

  public View viewWorkTime;

  public View viewZhiwuContainer;

  public View viewChangeHeadContainer;

  public View viewSexContainer;

  public View viewTagContainer;

  /**
   * Utils.findRequiredViewAsType and findRequiredView throw IllegalStateException if the id is
   * absent from source or the view has the wrong type. The quoted string names the field or method
   * in that message, so a layout mismatch fails here rather than later.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtDanwei = Utils.findRequiredViewAsType(source, R.id.et_danwei, "field 'mEtDanwei'", EditText.class);
    target.mTvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'mTvZhiwu'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // For a view that is both a field and a click target, the view is found once as a plain View.
    // It is then cast for the fragment field, and the uncast reference is kept for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    viewCityContainer = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances and
    // re-enables it on the next main-loop post. A double tap runs doClick once, and a
    // near-simultaneous tap on a different bound view is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same target.onClick with the clicked view, so the fragment must
        // tell the views apart by their id.
        target.onClick(p0);
      }
    });
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    // This id is resolved from com.youth.banner.R rather than the app's R class, so the layout
    // must contain a view with that library id, and it must be an OverScrollLayout.
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mTvGoCertification = Utils.findRequiredViewAsType(source, R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    target.mIvMerchantQR = Utils.findRequiredViewAsType(source, R.id.iv_merchant_qr, "field 'mIvMerchantQR'", ImageView.class);
    target.mEtWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_wechat_number, "field 'mEtWechatNumber'", DeleteEditText.class);
    target.qiyeET = Utils.findRequiredViewAsType(source, R.id.qiyeET, "field 'qiyeET'", DeleteEditText.class);
    target.renmaiET = Utils.findRequiredViewAsType(source, R.id.renmaiET, "field 'renmaiET'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.pingtaizhichengTV, "field 'pingtaizhichengTV' and method 'onClick'");
    target.pingtaizhichengTV = Utils.castView(view, R.id.pingtaizhichengTV, "field 'pingtaizhichengTV'", TextView.class);
    viewPingtaizhicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyeeTV, "field 'yingyeeTV' and method 'onClick'");
    target.yingyeeTV = Utils.castView(view, R.id.yingyeeTV, "field 'yingyeeTV'", TextView.class);
    viewYingyee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoolTV, "field 'schoolTV' and method 'onClick'");
    target.schoolTV = Utils.castView(view, R.id.schoolTV, "field 'schoolTV'", TextView.class);
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhichengTV, "field 'zhichengTV' and method 'onClick'");
    target.zhichengTV = Utils.castView(view, R.id.zhichengTV, "field 'zhichengTV'", TextView.class);
    viewZhicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTimeTV, "field 'workTimeTV' and method 'onClick'");
    target.workTimeTV = Utils.castView(view, R.id.workTimeTV, "field 'workTimeTV'", TextView.class);
    viewWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.starLevelIV = Utils.findRequiredViewAsType(source, R.id.starLevelIV, "field 'starLevelIV'", ImageView.class);
    // Only a click handler is bound here. The container is not stored on the fragment, only in
    // viewZhiwuContainer, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zhiwu_container, "method 'onClick'");
    viewZhiwuContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    viewChangeHeadContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    viewSexContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
    viewTagContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views, so the destroyed view hierarchy can be
    // collected while the fragment object stays alive.
    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mEtDanwei = null;
    target.mTvZhiwu = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mTvGoCertification = null;
    target.mBtManageAddress = null;
    target.mIvMerchantQR = null;
    target.mEtWechatNumber = null;
    target.qiyeET = null;
    target.renmaiET = null;
    target.pingtaizhichengTV = null;
    target.yingyeeTV = null;
    target.schoolTV = null;
    target.zhichengTV = null;
    target.workTimeTV = null;
    target.starLevelIV = null;

    // Each anonymous listener captured target, so removing the listeners stops the views from
    // pointing back at the fragment. Nulling the kept views then drops this binding's own hold on
    // them.
    viewCityContainer.setOnClickListener(null);
    viewCityContainer = null;
    viewPingtaizhicheng.setOnClickListener(null);
    viewPingtaizhicheng = null;
    viewYingyee.setOnClickListener(null);
    viewYingyee = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewZhicheng.setOnClickListener(null);
    viewZhicheng = null;
    viewWorkTime.setOnClickListener(null);
    viewWorkTime = null;
    viewZhiwuContainer.setOnClickListener(null);
    viewZhiwuContainer = null;
    viewChangeHeadContainer.setOnClickListener(null);
    viewChangeHeadContainer = null;
    viewSexContainer.setOnClickListener(null);
    viewSexContainer = null;
    viewTagContainer.setOnClickListener(null);
    viewTagContainer = null;
  }
}
