/*
 * Collects how many days to pin a resource and how many points to pay for it, then hands both
 * strings and the resource id to the presenter, which answers through stickTopSuccess or an error
 * message. startStickTop opens the screen and puts the type and id in the launch intent. The click
 * handler reads the id back from the fragment arguments.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * Pin a dynamic: the days and the points paid for them.
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {

    public static final String BUNDLE_TYPE = "stick_top_type";
    public static final String BUNDLE_ID = "stick_top_id";

    /**
     * Opens the pin screen for a resource of this type ("dynamic") and id.
     */
    public static void startStickTop(Context context, String type, Long id) {
        Intent intent = new Intent(context, StickTopActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_ID, id);
        context.startActivity(intent);
    }

    private EditText mEtDays;
    private EditText mEtPoints;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_stick_top;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.stick_top_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtDays = rootView.findViewById(R.id.et_stick_top_days);
        mEtPoints = rootView.findViewById(R.id.et_stick_top_points);
        // The id and both texts are read at click time, not when the view is built, so later edits
        // are sent. The strings go unchecked to the presenter, which parses them.
        rootView.findViewById(R.id.tv_stick_top_sure).setOnClickListener(v ->
                mPresenter.stickTop(getArguments().getLong(BUNDLE_ID), mEtDays.getText().toString(), mEtPoints.getText().toString()));
    }

    @Override
    public void stickTopSuccess() {
        showSnackSuccessMessage(getString(R.string.stick_top_success));
    }
}
