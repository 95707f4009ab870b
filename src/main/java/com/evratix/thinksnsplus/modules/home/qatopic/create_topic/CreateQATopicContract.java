package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface CreateQATopicContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The topic being edited; null when a topic is created.
         */
        QATopicListBean getCurrenQATopic();

        /**
         * Locks the title and description while a request runs.
         */
        void enableInput(boolean enable);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Creates the topic when qaTopic is null, else saves the changes of that topic.
         */
        void createOrEditTopic(String name, String topicDesc, QATopicListBean qaTopic);
    }
}
