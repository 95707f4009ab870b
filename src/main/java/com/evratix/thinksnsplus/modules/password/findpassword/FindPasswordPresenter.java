/*
 * Sends the code request and the reset request through PasswordRepository and reports the results
 * to the view. Both share the Answer subscriber's failure handling and differ only in onSuccess. A
 * code request keeps the loading state on until it is answered.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

public class FindPasswordPresenter extends AppBasePresenter<FindPasswordContract.View>
        implements FindPasswordContract.Presenter {

    @Inject
    PasswordRepository mPasswordRepository;

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String email) {
        // Cleared in onSuccess and in both Answer callbacks, so any outcome re-enables the send
        // button.
        mRootView.setVertifyCodeLoading(true);
        addSubscription(mPasswordRepository.getMemberVertifyCode(phone, email)
                .subscribe(new Answer() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setVertifyCodeLoading(false);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.vertify_code_sent));
                    }
                }));
    }

    @Override
    public void findPassword(String phone, String email, String code, String password) {
        addSubscription(mPasswordRepository.findPassword(phone, email, code, password)
                .subscribe(new Answer() {
                    @Override
                    protected void onSuccess(Object data) {
                        // finishSuccess closes the screen, so nothing else needs resetting.
                        mRootView.finishSuccess();
                    }
                }));
    }

    /**
     * A refused request shows the server's message under the fields.
     */
    private abstract class Answer extends BaseSubscribeForV2<Object> {
        /**
         * Runs on failure of either request, so a failed reset also clears the code loading state;
         * that only re-enables the send button.
         */
        @Override
        protected void onFailure(String message, int code) {
            mRootView.setVertifyCodeLoading(false);
            mRootView.showErrorTips(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            mRootView.setVertifyCodeLoading(false);
            handleException(throwable);
        }
    }
}
