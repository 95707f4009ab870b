package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters. The constructor takes only the view; the application and the setup step
 * are injected afterwards (see {@link BasePresenter_MembersInjector}).
 *
 * @param <V> the view this presenter drives
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    protected Application mContext;

    protected V mRootView;

    private CompositeSubscription mCompositeSubscription;

    private boolean mEventBusRegistered;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * The view this presenter serves, for the subscribers that report to it.
     */
    public V getRootView() {
        return mRootView;
    }

    /**
     * Runs once the application is set and before any subclass field is injected: gives the view
     * this presenter and, when {@link #useEventBus()} says so, subscribes it to the event bus.
     */
    @SuppressWarnings("unchecked")
    @Inject
    void setup() {
        if (mRootView != null) {
            mRootView.setPresenter(this);
        }
        if (useEventBus() && !mEventBusRegistered) {
            EventBus.getDefault().register(this);
            mEventBusRegistered = true;
        }
    }

    /**
     * True when this presenter has event bus subscriber methods.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Keeps a running subscription so that {@link #onDestroy()} cancels it with the others.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Cancels every kept subscription.
     */
    private void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        unSubscribe();
        if (mEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            mEventBusRegistered = false;
        }
    }
}
