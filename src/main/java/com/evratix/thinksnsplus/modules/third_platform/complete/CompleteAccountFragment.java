/*
 * Collects the new account name and sends it, with the provider and access token from the
 * fragment's arguments, to the presenter. A local validation error or a server message shows in
 * the tip under the field, and the activity finishes when the presenter reports success.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The name of the new account; the screen closes once the account is made and logged in.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {

    private EditText mEtName;
    private TextView mTvErrorTip;

    /**
     * The arguments carry the provider and token under the activity's keys, which the click
     * handler reads back when sending.
     */
    public static CompleteAccountFragment newInstance(String provider, String accessToken) {
        CompleteAccountFragment fragment = new CompleteAccountFragment();
        Bundle args = new Bundle();
        args.putString(CompleteAccountActivity.BUNDLE_PROVIDER, provider);
        args.putString(CompleteAccountActivity.BUNDLE_ACCESS_TOKEN, accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account);
    }

    @Override
    protected void initView(View rootView) {
        mEtName = rootView.findViewById(R.id.et_name);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        rootView.findViewById(R.id.bt_sure).setOnClickListener(v -> {
            // Trimmed, so a name of only spaces counts as empty and is rejected here without any
            // request.
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showErrorTips(getString(R.string.complete_account_name_empty));
                return;
            }
            // Clears an earlier error before the request goes out.
            showErrorTips(null);
            mPresenter.completeAccount(getArguments().getString(CompleteAccountActivity.BUNDLE_PROVIDER),
                    getArguments().getString(CompleteAccountActivity.BUNDLE_ACCESS_TOKEN), name);
        });
    }

    @Override
    public void showErrorTips(String message) {
        // A null or empty message hides the tip with INVISIBLE, which keeps its space so the
        // layout does not shift.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    @Override
    public void completeSuccess() {
        mActivity.finish();
    }
}
