/*
 * Builds the certification form for the type given in its arguments, showing either the personal
 * or the company fields. On send, the required fields are checked in order, and an error names the
 * first empty one. A filled form becomes a CertificationRequestBean of name and identity card. The
 * button turns to loading and the presenter sends the bean. sendSuccess then stops the loading,
 * disables the button and shows the sent hint.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * The certification form: a person's name, identity card and phone, or a company's name, address
 * and principal; a missing field is refused before anything is sent.
 */
public class CertificationInputFragment extends TSFragment<CertificationInputContract.Presenter>
        implements CertificationInputContract.View {

    public static final String BUNDLE_TYPE = "bundle_certification_type";
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_COMPANY = 1;

    // Set by CertificationInputFragment_ViewBinding.
    InfoInputEditText mTvName;
    InfoInputEditText mTvIdCard;
    InfoInputEditText mTvPhone;
    LinearLayout mLlCompanyPersonage;
    InfoInputEditText mTvCompanyName;
    InfoInputEditText mTvCompanyAddress;
    InfoInputEditText mTvCompanyPrincipal;
    InfoInputEditText mTvCompanyPrincipalIdCard;
    InfoInputEditText mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    UserInfoInroduceInputView mTvDescription;
    TextView mTvErrorTip;
    LoadingButton mBtToSend;
    TextView mTvStatusHint;
    LinearLayout renzhengmiaoshuLL;

    public static CertificationInputFragment newInstance(int type) {
        CertificationInputFragment fragment = new CertificationInputFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing arguments, or any type other than TYPE_COMPANY, count as personal, since
     * TYPE_PERSONAL is also getInt's default of 0.
     */
    private boolean isCompany() {
        return getArguments() != null && getArguments().getInt(BUNDLE_TYPE) == TYPE_COMPANY;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_input;
    }

    @Override
    protected String setCenterTitle() {
        return getString(isCompany() ? R.string.certification_company : R.string.certification_personal);
    }

    @Override
    protected void initView(View rootView) {
        mLlCompanyPersonage.setVisibility(isCompany() ? View.GONE : View.VISIBLE);
        mLlCompany.setVisibility(isCompany() ? View.VISIBLE : View.GONE);
        // Sending goes only through send(), which validates before the presenter is called.
        mBtToSend.setOnClickListener(v -> send());
    }

    @Override
    protected void initData() {
    }

    /**
     * The first required field left empty, as the error tip names it; null when all are filled.
     */
    private String missingField() {
        // Fields and their names pair by index, so a field added to one array needs its name at
        // the same place in the other.
        EditText[] fields = isCompany()
                ? new EditText[]{mTvCompanyName, mTvCompanyAddress, mTvCompanyPrincipal, mTvCompanyPrincipalIdCard, mTvCompanyPrincipalPhone}
                : new EditText[]{mTvName, mTvIdCard, mTvPhone};
        int[] names = isCompany()
                ? new int[]{R.string.certification_company_name, R.string.certification_company_address,
                R.string.certification_principal, R.string.certification_principal_id_card, R.string.certification_principal_phone}
                : new int[]{R.string.certification_name, R.string.certification_id_card, R.string.certification_phone};
        for (int i = 0; i < fields.length; i++) {
            // Spaces alone count as empty, because "  " trims to nothing.
            if (TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                // Order decides which field is named: with name and phone both empty, only the
                // name is reported.
                return getString(names[i]);
            }
        }
        return null;
    }

    private void send() {
        String missing = missingField();
        if (missing != null) {
            // The missing field's name fills the required-field message, for example the identity
            // card label when only that is blank.
            mTvErrorTip.setText(getString(R.string.certification_field_required, missing));
            mTvErrorTip.setVisibility(View.VISIBLE);
            return;
        }
        // Hides a tip left over from an earlier refused attempt.
        mTvErrorTip.setVisibility(View.GONE);
        CertificationRequestBean bean = new CertificationRequestBean();
        // A company is certified through its principal.
        bean.realname = (isCompany() ? mTvCompanyPrincipal : mTvName).getText().toString().trim();
        bean.id_card = (isCompany() ? mTvCompanyPrincipalIdCard : mTvIdCard).getText().toString().trim();
        // Loading starts before the call, so the button shows progress while the presenter sends.
        mBtToSend.setLoading(true);
        // Only realname and id_card go in the bean. The phone and company name and address are
        // required above but are not sent.
        mPresenter.updateScore(bean);
    }

    @Override
    public void getToken(String token) {
    }

    @Override
    public void sendSuccess() {
        mBtToSend.setLoading(false);
        // Disabled after success, so the form cannot be sent again from this screen.
        mBtToSend.setEnabled(false);
        mTvStatusHint.setText(R.string.certification_sent);
        mTvStatusHint.setVisibility(View.VISIBLE);
    }
}
