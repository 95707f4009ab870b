/*
 * Collects the new password twice, checks it on the device and passes it to the presenter. The
 * presenter answers through showErrorTips or setSuccess.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

/**
 * The password twice; the screen closes once the server keeps it.
 */
public class InitPasswordFragment extends TSFragment<InitPasswordContract.Presenter> implements InitPasswordContract.View {

    /**
     * Example: a 5-character password is refused before any request is sent; a 6-character one
     * goes on.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private PasswordEditText mEtPassword;
    private PasswordEditText mEtConfirmPassword;
    private TextView mTvErrorTip;

    public static InitPasswordFragment newInstance() {
        return new InitPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_init_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.init_password);
    }

    @Override
    protected void initView(View rootView) {
        mEtPassword = rootView.findViewById(R.id.et_password);
        mEtConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        rootView.findViewById(R.id.bt_sure).setOnClickListener(v -> {
            String password = mEtPassword.getText().toString();
            String confirmation = mEtConfirmPassword.getText().toString();
            // The length check runs before the match check. So a short password shows the
            // too-short message even when the two fields differ.
            if (password.length() < MIN_PASSWORD_LENGTH) {
                showErrorTips(getString(R.string.password_too_short));
            } else if (!password.equals(confirmation)) {
                showErrorTips(getString(R.string.password_not_same));
            } else {
                // This clears any earlier tip before the request. A server refusal can show a new
                // tip through showErrorTips.
                showErrorTips(null);
                mPresenter.initPassword(password, confirmation);
            }
        });
    }

    @Override
    public void showErrorTips(String message) {
        // A null or empty message hides the tip with INVISIBLE, which keeps its space in the
        // layout.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    @Override
    public void setSuccess() {
        android.widget.Toast.makeText(mActivity, R.string.password_changed, android.widget.Toast.LENGTH_SHORT).show();
        // The presenter calls this only after the server accepted the password, and finishing the
        // activity closes the screen.
        mActivity.finish();
    }
}
