/*
 * Collects a circle's name, summary and review choice, and submits them when the title bar's right
 * button is tapped. The presenter checks and sends the values. On success it calls createSuccess,
 * which opens the new circle's page and closes this form.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;

/**
 * The form of a new circle; once created, its page opens in place of the form.
 */
public class CreateCircleFragment extends TSFragment<CreateCircleContract.Presenter> implements CreateCircleContract.View {

    private EditText mEtName;
    private EditText mEtSummary;
    private CheckBox mCbReview;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_create_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.circle_create);
    }

    @Override
    protected void initView(View rootView) {
        mEtName = rootView.findViewById(R.id.et_circle_name);
        mEtSummary = rootView.findViewById(R.id.et_circle_summary);
        mCbReview = rootView.findViewById(R.id.cb_circle_review);
    }

    @Override
    protected void setRightClick() {
        // Text is passed untrimmed; the presenter trims the name and rejects a blank one.
        mPresenter.createCircle(mEtName.getText().toString(), mEtSummary.getText().toString(), mCbReview.isChecked());
    }

    @Override
    public void createSuccess(CircleListBean circle) {
        // The id the server returned opens the detail page, and finishing the activity keeps the
        // form off the back stack.
        CircleDetailActivity.startCircleDetail(mActivity, circle.getId());
        mActivity.finish();
    }
}
