/*
 * Drives the find-password form in two modes held by mByEmail: phone at first, email after the
 * title bar's right button. account() reads whichever field the mode shows. Both the send-code
 * button and the confirm button turn that value into a (phone, email) pair, with the other side
 * null, before calling the presenter. The presenter answers through setVertifyCodeLoading,
 * showErrorTips and finishSuccess.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

/**
 * Find a password by phone or by email (the title bar's right button switches): send a code, type
 * it with a new password, and the screen closes back to the login.
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {

    /**
     * A new password shorter than this is refused here: five characters fail, six pass. The
     * password is not trimmed, so spaces count.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    // Set by FindPasswordFragment_ViewBinding.
    TextView mTvErrorTip;
    DeleteEditText mEtPhone;
    TextView mBtSendVertifyCode;
    ImageView mIvVertifyLoading;
    RelativeLayout mRlSendVertifyCodeContainer;
    DeleteEditText mEtVertifyCode;
    PasswordEditText mEtPassword;
    LoadingButton mBtSure;
    LinearLayout mLlFindByPhone;
    DeleteEditText mEtEmial;
    LinearLayout mLlFindByEmail;

    /**
     * False at start, so the phone fields show first; only setRightClick flips it.
     */
    private boolean mByEmail;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_password);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.find_password_by_email);
    }

    @Override
    protected void setRightClick() {
        mByEmail = !mByEmail;
        mLlFindByPhone.setVisibility(mByEmail ? View.GONE : View.VISIBLE);
        mLlFindByEmail.setVisibility(mByEmail ? View.VISIBLE : View.GONE);
        // The button names the other mode, the one a tap switches to.
        mToolbarRight.setText(mByEmail ? R.string.find_password_by_phone : R.string.find_password_by_email);
        // A tip from the old mode would not fit the new one, so it is cleared.
        showErrorTips(null);
    }

    @Override
    protected void initView(View rootView) {
        mBtSendVertifyCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(account())) {
                showErrorTips(getString(R.string.phone_email_empty));
                return;
            }
            showErrorTips(null);
            mPresenter.getVertifyCode(mByEmail ? null : account(), mByEmail ? account() : null);
        });
        mBtSure.setOnClickListener(v -> {
            String code = mEtVertifyCode.getText().toString().trim();
            String password = mEtPassword.getText().toString();
            // Checks the account, then the code, then the password length, and shows only the
            // first problem found; the code is trimmed, the password is not.
            if (TextUtils.isEmpty(account())) {
                showErrorTips(getString(R.string.phone_email_empty));
            } else if (TextUtils.isEmpty(code)) {
                showErrorTips(getString(R.string.vertify_code_empty));
            } else if (password.length() < MIN_PASSWORD_LENGTH) {
                showErrorTips(getString(R.string.password_too_short));
            } else {
                showErrorTips(null);
                mPresenter.findPassword(mByEmail ? null : account(), mByEmail ? account() : null, code, password);
            }
        });
    }

    private String account() {
        return (mByEmail ? mEtEmial : mEtPhone).getText().toString().trim();
    }

    @Override
    public void setVertifyCodeLoading(boolean loading) {
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Disabling the button while a code request is pending stops a second request from being
        // sent.
        mBtSendVertifyCode.setEnabled(!loading);
    }

    @Override
    public void showErrorTips(String message) {
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    @Override
    public void finishSuccess() {
        android.widget.Toast.makeText(mActivity, R.string.password_changed, android.widget.Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
