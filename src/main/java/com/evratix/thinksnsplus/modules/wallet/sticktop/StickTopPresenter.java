/*
 * Turns the two typed strings into numbers and refuses the request unless both are positive. It
 * then sends the request and passes the outcome to the view.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

/**
 * Pins a dynamic through the dynamic repository; the server takes the points from the account.
 */
public class StickTopPresenter extends AppBasePresenter<StickTopContract.View> implements StickTopContract.Presenter {

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    @Override
    public void stickTop(long id, String days, String points) {
        // Both go through parse, so blank, non-numeric or int-overflowing text becomes 0. For
        // example, days "3 " and points "abc" give 3 and 0, and the request is refused.
        int day = parse(days);
        long amount = parse(points);
        if (day <= 0 || amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.stick_top_input_error));
            return;
        }
        // Runs after the input check, so a bad entry is reported even when this would stop the
        // request. When it returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseDynamicRepository.stickTop(id, day, amount)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.stickTopSuccess();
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

    /**
     * Trims before parsing, so spaces around the number are accepted. Any NumberFormatException,
     * including a value beyond the int range, yields 0.
     */
    private static int parse(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
