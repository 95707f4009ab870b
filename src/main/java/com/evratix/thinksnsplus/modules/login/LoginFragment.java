/*
 * Runs the login form. initView connects the account field to the accounts saved on this device,
 * the login button to a local check, and the forgotten-password and WeChat links. A valid form
 * goes to the presenter's login, and the WeChat path hands the authorized token to loginByThird.
 * The presenter answers through setLogining, showErrorTips, loginSuccess or goCompleteAccount.
 * Picking a saved account fills the field and moves focus to the password.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Log in with a name, phone or email and a password. The accounts used before on this device are
 * offered as the account is typed.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View,
        AccountAdapter.OnItemSelectListener {

    /**
     * Provider name sent with the WeChat access token; the presenter passes the same value back to
     * goCompleteAccount when no account holds the token.
     */
    private static final String PROVIDER_WECHAT = "weixin";

    private AutoCompleteTextView mEtLoginAccount;
    private PasswordEditText mEtLoginPassword;
    private TextView mTvErrorTip;
    private LoadingButton mBtLogin;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.login_title);
    }

    @Override
    protected void initView(View rootView) {
        mEtLoginAccount = rootView.findViewById(R.id.et_login_account);
        mEtLoginPassword = rootView.findViewById(R.id.et_login_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtLogin = rootView.findViewById(R.id.bt_login_login);
        mEtLoginAccount.setThreshold(0);
        // The suggestion list is read once here, so an account saved by a later successful login
        // only shows the next time the screen is built.
        mEtLoginAccount.setAdapter(new AccountAdapter(getContext(), mPresenter.getAllAccountBean(), this));
        mBtLogin.setOnClickListener(v -> login());
        rootView.findViewById(R.id.tv_login_forget_password).setOnClickListener(v -> startActivity(FindPasswordActivity.class));
        // A third-party login needs the WeChat app, which authorizes the account; CompleteAccountActivity
        // then names a new account for an authorization that no account has yet.
        rootView.findViewById(R.id.tv_login_by_wechat).setOnClickListener(v -> {
            if (!UMShareAPI.get(getContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                showSnackErrorMessage(getString(R.string.login_wechat_not_installed));
            } else {
                UMShareAPI.get(getContext()).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // The token is read from the map under "accessToken"; if the map lacks
                        // that key, null is passed on.
                        mPresenter.loginByThird(PROVIDER_WECHAT, data.get("accessToken"));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        showSnackErrorMessage(getString(R.string.login_wechat_cancelled));
                    }
                });
            }
        });
    }

    /**
     * Trims the account but not the password, so spaces in a password are sent as typed. The
     * account is checked first, so with both fields empty only the account hint shows. Example: "
     * alice " with password " " passes and logs in as "alice".
     */
    private void login() {
        String account = mEtLoginAccount.getText().toString().trim();
        String password = mEtLoginPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showErrorTips(getString(R.string.login_account_hint));
        } else if (TextUtils.isEmpty(password)) {
            showErrorTips(getString(R.string.login_password_hint));
        } else {
            // Clears an earlier tip before the request; a failure will set a new one.
            showErrorTips(null);
            mPresenter.login(account, password);
        }
    }

    @Override
    public void loginSuccess() {
        // RESULT_OK tells the screen that started this one for a result that the login went
        // through.
        mActivity.setResult(android.app.Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String message) {
        // INVISIBLE rather than GONE keeps the tip's space, so the form does not shift when a
        // message appears or clears; null or empty hides it.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    @Override
    public void setLogining(boolean logining) {
        mBtLogin.setLoading(logining);
    }

    @Override
    public void goCompleteAccount(String provider, String accessToken) {
        CompleteAccountActivity.startCompleteAccountActivity(mActivity, provider, accessToken);
    }

    @Override
    public void onItemSelect(AccountBean account) {
        mEtLoginAccount.setText(account.getAccountName());
        // Puts the cursor at the end of the chosen name; dismissing the drop-down after setText
        // keeps the list from staying open over the password field.
        mEtLoginAccount.setSelection(account.getAccountName().length());
        mEtLoginAccount.dismissDropDown();
        mEtLoginPassword.requestFocus();
    }

    /**
     * The count of suggestions is not used.
     */
    @Override
    public void onDataChange(int totalCount) {
    }
}
