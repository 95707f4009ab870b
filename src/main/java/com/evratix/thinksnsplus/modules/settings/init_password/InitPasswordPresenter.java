/*
 * Sends the first password to the server. On success it marks the locally kept user as having a
 * password, then tells the view. The request is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

public class InitPasswordPresenter extends AppBasePresenter<InitPasswordContract.View>
        implements InitPasswordContract.Presenter {

    @Inject
    PasswordRepository mPasswordRepository;
    @Inject
    AuthRepository mAuthRepository;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initPassword(String password, String confirmation) {
        // When this returns true, no request is sent and the view gets no callback from here.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mPasswordRepository.initPassword(password, confirmation)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // the kept user now has a password
                        AuthBean auth = mAuthRepository.getAuthBean();
                        // With no saved auth or no user, the flag is skipped, but the view is
                        // still told of success.
                        if (auth != null && auth.getUser() != null) {
                            auth.getUser().setInitial_password(true);
                            // The changed bean is written back through the repository, so later
                            // reads of the kept auth see the flag.
                            mAuthRepository.saveAuthBean(auth);
                        }
                        mRootView.setSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server refusal shows its message in the form's error tip. Exceptions
                        // go to the shared handler instead.
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }
}
