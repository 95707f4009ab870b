/*
 * Binds the views of the certification input screen to fields of a CertificationInputFragment and
 * later releases them, following Butter Knife's Unbinder contract. The constructor looks up each
 * view by id in the given root view and writes it straight into the fragment's fields, so the
 * layout must contain every id listed. unbind reverses this by nulling the same fields. The two
 * must be called in that order, and unbind only once, since a second call finds the target already
 * cleared.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * 个人认证
 */
public class CertificationInputFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public CertificationInputFragment target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws if an id is missing or the view
   * is not of the stated class, and the quoted field name appears in that error.
   */
  @UiThread
  public CertificationInputFragment_ViewBinding(CertificationInputFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone, "field 'mTvPhone'", InfoInputEditText.class);
    target.mLlCompanyPersonage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company_personage, "field 'mLlCompanyPersonage'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_name, "field 'mTvCompanyName'", InfoInputEditText.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_address, "field 'mTvCompanyAddress'", InfoInputEditText.class);
    target.mTvCompanyPrincipal = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal, "field 'mTvCompanyPrincipal'", InfoInputEditText.class);
    target.mTvCompanyPrincipalIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_id_card, "field 'mTvCompanyPrincipalIdCard'", InfoInputEditText.class);
    target.mTvCompanyPrincipalPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_phone, "field 'mTvCompanyPrincipalPhone'", InfoInputEditText.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.edit_input_description, "field 'mTvDescription'", UserInfoInroduceInputView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtToSend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
    target.mTvStatusHint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
    target.renzhengmiaoshuLL = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.renzhengmiaoshuLL, "field 'renzhengmiaoshuLL'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so a subclass that overrides unbind has to call this version, or the fragment
   * keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificationInputFragment target = this.target;
    // Guards against a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding object no longer holds on to the fragment.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment holds no views afterwards;
    // a field added to the constructor needs a matching line here.
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPhone = null;
    target.mLlCompanyPersonage = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyPrincipal = null;
    target.mTvCompanyPrincipalIdCard = null;
    target.mTvCompanyPrincipalPhone = null;
    target.mLlCompany = null;
    target.mTvDescription = null;
    target.mTvErrorTip = null;
    target.mBtToSend = null;
    target.mTvStatusHint = null;
    target.renzhengmiaoshuLL = null;
  }
}
