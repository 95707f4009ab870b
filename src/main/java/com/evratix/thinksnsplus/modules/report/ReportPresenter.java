/*
 * report checks the reason first, then the tourist control, and then sends the resource's type
 * value, its id, the reason and the note through the dynamic repository. A success tells the view,
 * a server refusal shows the server's message, and an exception goes to handleException.
 */
package com.evratix.thinksnsplus.modules.report;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

import javax.inject.Inject;

/**
 * Sends the report through the dynamic repository; a report without a reason is refused.
 */
public class ReportPresenter extends AppBasePresenter<ReportContract.View> implements ReportContract.Presenter {

    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }

    @Override
    public void report(String reason, String content) {
        // A null or empty reason shows a prompt and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.report_choose_reason));
            return;
        }
        // When handleTouristControl returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        // The resource is used without a null check. Its type's getValue gives the kind the server
        // expects, for example "feeds" for DYNAMIC.
        ReportResourceBean resource = mRootView.getReportResource();
        addSubscription(mBaseDynamicRepository.report(resource.getType().getValue(), resource.getId(), reason, content)
                .subscribe(new BaseSubscribeForV2<ReportResultBean>() {
                    @Override
                    protected void onSuccess(ReportResultBean data) {
                        mRootView.reportSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }
}
