package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface QATopicDetailContanerContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The title of the topic shown.
         */
        String getTopicTitle();

        void showTopic(QATopicListBean topic);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the topic of the view's title and keeps it on the device.
         */
        void getTopic();
    }
}
