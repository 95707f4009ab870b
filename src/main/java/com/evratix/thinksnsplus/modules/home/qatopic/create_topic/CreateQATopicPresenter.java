/*
 * Validates a title and description, then sends either a create or an update request through the
 * injected BaseDynamicRepository, depending on whether a topic bean is given. Both paths disable
 * the view's inputs first, show a loading snack once the request is subscribed, and re-enable the
 * inputs when it terminates either way. The result is reported through snack messages. On a
 * successful edit the presenter writes the new title and description into the bean the view holds,
 * and the fragment later returns that bean to its caller.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import javax.inject.Inject;

import rx.Subscription;

public class CreateQATopicPresenter  extends AppBasePresenter<CreateQATopicContract.View> implements CreateQATopicContract.Presenter {


    @Inject
    public CreateQATopicPresenter(CreateQATopicContract.View rootView) {
        super(rootView);
    }


    private void showCreateLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.create_circle_doing));
    }

    private void enableInputAfterCreate() {
        mRootView.enableInput(true);
    }

    private void showEditLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.modify_circle_doing));
    }

    private void enableInputAfterEdit() {
        mRootView.enableInput(true);
    }


    @Override
    public void createOrEditTopic(String name, String topicDesc, QATopicListBean qaTopic) {
        // The title is checked first, so when both fields are empty only the title message shows.
        // TextUtils.isEmpty treats null as empty, but whitespace-only text passes.
        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_input_title));
            return;

        }

        if (TextUtils.isEmpty(topicDesc)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_input_des));
            return;
        }
        // Inputs are disabled before the request starts, and only doAfterTerminate turns them back
        // on. doAfterTerminate runs after onCompleted or onError, but not if the subscription is
        // cancelled before either. The early returns above leave the inputs as they were.
        mRootView.enableInput(false);
        // The same request bean serves both create and update.
        QATopicCreatRequestBean qaTopicCreatRequestBean = new QATopicCreatRequestBean(name, topicDesc);
        Subscription createOrEditSubcription;
        // A null bean selects create. Otherwise the bean's id picks the topic to update.
        if (qaTopic == null) {
            // 添加
            createOrEditSubcription = mBaseDynamicRepository.creatQATopic(qaTopicCreatRequestBean)
                    .doOnSubscribe(this::showCreateLoading)
                    .doAfterTerminate(this::enableInputAfterCreate)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        // onException shows a fixed network-error string, while onFailure shows
                        // the message it is given. Both call super first.
                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // This only shows the success snack. The fragment's snack timeout
                            // handler then opens the detail page and finishes the activity.
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.create_qa_topic_success));
                        }
                    });
        } else {
            // 编辑

            createOrEditSubcription = mBaseDynamicRepository.updateQATopic(qaTopic.getId(),qaTopicCreatRequestBean)
                    .doOnSubscribe(this::showEditLoading)
                    .doAfterTerminate(this::enableInputAfterEdit)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // The view's bean is updated in place, so the edited values end up on
                            // the object returned as the activity result.
                            mRootView.getCurrenQATopic().setTitle(name);
                            mRootView.getCurrenQATopic().setDescription(topicDesc);
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.change_success));
                        }
                    });

        }

        // Handed to the base presenter's addSubscription along with its other subscriptions.
        addSubscription(createOrEditSubcription);
    }

}
