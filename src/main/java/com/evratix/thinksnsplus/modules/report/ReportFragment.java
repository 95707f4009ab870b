/*
 * Reads the reported resource from the arguments and shows its description or title. A tap on send
 * passes the checked reason's text and the note to the presenter. When the report succeeds, every
 * input and the send button are disabled, so this screen cannot send it again.
 */
package com.evratix.thinksnsplus.modules.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Choose a reason, write a note, send the report.
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {

    private RadioGroup mRgReason;
    private EditText mEtContent;
    private View mTvSend;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.report_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRgReason = rootView.findViewById(R.id.rg_report_reason);
        mEtContent = rootView.findViewById(R.id.et_report_content);
        // The label is empty without a resource, shows des when getDesCanlook is true, and shows
        // the title otherwise.
        ReportResourceBean resource = getReportResource();
        ((TextView) rootView.findViewById(R.id.tv_report_resource)).setText(resource == null ? ""
                : resource.getDesCanlook() ? resource.getDes() : resource.getTitle());
        mTvSend = rootView.findViewById(R.id.tv_report_send);
        mTvSend.setOnClickListener(v -> {
            // With nothing checked the group returns View.NO_ID and the lookup gives null. The
            // reason is then null, and the presenter refuses it.
            RadioButton checked = rootView.findViewById(mRgReason.getCheckedRadioButtonId());
            // The note may be empty, and it is sent as it is.
            mPresenter.report(checked == null ? null : checked.getText().toString(), mEtContent.getText().toString());
        });
    }

    @Override
    public ReportResourceBean getReportResource() {
        // Returns null when the fragment has no arguments.
        return getArguments() == null ? null : (ReportResourceBean) getArguments().getParcelable(ReportActivity.BUNDLE_REPORT_RESOURCE);
    }

    @Override
    public void reportSuccess() {
        showSnackSuccessMessage(getString(R.string.report_success));
        // Disabling a RadioGroup does not disable its buttons, so each child is disabled in turn.
        mRgReason.setEnabled(false);
        for (int i = 0; i < mRgReason.getChildCount(); i++) {
            mRgReason.getChildAt(i).setEnabled(false);
        }
        mEtContent.setEnabled(false);
        mTvSend.setEnabled(false);
    }
}
