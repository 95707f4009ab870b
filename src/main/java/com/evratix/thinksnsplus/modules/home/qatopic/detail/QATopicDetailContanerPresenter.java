/*
 * Presenter that loads the topic named by the view's title through the dynamic repository, saves
 * the first match locally and hands it to the view. Every outcome ends at the view: an empty
 * result or a failure shows a snack message, and a success calls showTopic. The request is
 * registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a question topic by its title.
 */
public class QATopicDetailContanerPresenter extends AppBasePresenter<QATopicDetailContanerContract.View>
        implements QATopicDetailContanerContract.Presenter {

    @Inject
    QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao;

    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;

    @Inject
    public QATopicDetailContanerPresenter(QATopicDetailContanerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTopic() {
        addSubscription(mBaseDynamicRepository.getQATopicByName(mRootView.getTopicTitle())
                .subscribe(new BaseSubscribeForV2<List<QATopicListBean>>() {
                    @Override
                    protected void onSuccess(List<QATopicListBean> data) {
                        // An empty list means no topic has that title. Only a message is shown,
                        // and the header stays unfilled.
                        if (data.isEmpty()) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_topic_not_found));
                            return;
                        }
                        // When several topics come back, only the first is used, and it is saved
                        // before it is displayed.
                        mQATopicListBeanGreenDao.saveSingleData(data.get(0));
                        mRootView.showTopic(data.get(0));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs first; then the server's message is shown
                        // unchanged.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show a fixed network message instead of the throwable's text.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
