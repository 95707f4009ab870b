/*
 * Validates and submits a new circle. createCircle first rejects a blank name, then stops when the
 * tourist check says so, then sends the trimmed name with the summary and the review flag. The
 * server's circle goes to the view. A failure message shows as a snack, and other errors go to the
 * shared exception handler.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

/**
 * Refuses a circle without a name, else creates it on the server.
 */
public class CreateCirclePresenter extends AppBasePresenter<CreateCircleContract.View> implements CreateCircleContract.Presenter {

    /**
     * Set from outside after construction; createCircle reads it, so it must be set first.
     */
    @Inject
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public CreateCirclePresenter(CreateCircleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createCircle(String name, String summary, boolean needReview) {
        // Whitespace-only names count as empty: "  " shows the error and sends nothing.
        if (name == null || name.trim().isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.circle_create_name_empty));
            return;
        }
        // When handleTouristControl returns true, the call ends before any request.
        if (handleTouristControl()) {
            return;
        }
        // Only the name is trimmed; the summary goes as given.
        addSubscription(mBaseCircleRepository.createCircle(name.trim(), summary, needReview)
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    protected void onSuccess(CircleListBean data) {
                        mRootView.createSuccess(data);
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
