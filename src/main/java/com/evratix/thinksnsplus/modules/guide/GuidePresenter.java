/*
 * Drives the guide screen through GuideContract.View: checkLogin sends the user to HomeActivity,
 * getBootAdvert hands the stored boot advert list to the view, and updateFeedTypesData copies
 * cached feed types into the application's config bean on an io thread. The three calls keep no
 * state of their own beyond what the base presenter holds.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuidePresenter extends AppBasePresenter<GuideContract.View>
        implements GuideContract.Presenter {

    /**
     * Preference key for the boolean flag that checkLogin reads.
     */
    public static final String CLEAR_AUTH_KEY = "sp_clear_auth";

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    /**
     * Loads feed types only when the config bean exists, but completes the emitter either way, so
     * a subscriber sees onCompleted even when nothing was loaded.
     */
    public static void loadFeedTypesToCache(Emitter emitter) {


        if (AppApplication.getConfigBean() != null) {
            AppApplication.getConfigBean().setFeedTypeBeans
                    (AppApplication.getInstance().getAppComponent().getFeedTypeDao().getMultiDataFromCache());
        }
        emitter.onCompleted();
    }

    @Override
    public void checkLogin() {
        // the stored flag is read but does not change where the user goes
        SharePreferenceUtils.getBoolean(mContext, CLEAR_AUTH_KEY);
        mRootView.startActivity(HomeActivity.class);
    }

    @Override
    public void getBootAdvert() {

        AllAdverListBean advertBean = getSystemRepository().getBootAdvert();

        // A null bean, a null list or an empty list leaves the view untouched; if reading the list
        // or initAdvertData itself throws, the view is called again with null.
        if (advertBean != null) {
            try {
                if (advertBean.getMRealAdvertListBeen() != null && !advertBean.getMRealAdvertListBeen().isEmpty()) {
                    mRootView.initAdvertData(advertBean.getMRealAdvertListBeen());
                }
            } catch (Exception e) {
                mRootView.initAdvertData(null);
            }
        }

    }

    @Override
    public void updateFeedTypesData() {
        // The emitter never emits an item, only completion, and subscribeOn(Schedulers.io) keeps
        // the DAO read off the main thread while observeOn returns callbacks to the main thread.
        Subscription subscribe = Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(Emitter<Object> emitter) {
                loadFeedTypesToCache(emitter);
            }
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        addSubscription(subscribe);
    }
}
