package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting a dynamic, goods, knowledge, chapter or activity: a reason and a note.
 */
public interface ReportContract {

    interface View extends IBaseView<Presenter> {
        ReportResourceBean getReportResource();

        /**
         * The server kept the report.
         */
        void reportSuccess();
    }

    interface Presenter extends IBasePresenter {
        void report(String reason, String content);
    }
}
