package com.evratix.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the fragments: inflates the body from {@link #getBodyLayoutId()}, then runs
 * {@link #initView(View)} and {@link #initData()}; holds the presenter and the activity; reports
 * its lifecycle to Rx streams ({@link #bindToLifecycle()}) and, when {@link #useEventBus()} says so,
 * subscribes itself to the event bus while it exists.
 *
 * @param <P> the presenter of this fragment's screen
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment
        implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    protected Activity mActivity;

    /**
     * The context the fragment is attached to (its activity), set on attach.
     */
    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    /**
     * The fragment's whole view, as {@link #onCreateView} returned it.
     */
    protected View mRootView;

    private Unbinder mUnbinder;

    protected P mPresenter;

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * Ends a stream at the lifecycle event that matches the one it was subscribed in (a stream
     * started in onViewCreated ends at onDestroyView, and so on).
     */
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        mRootView = getContentView(container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Fills the fields a generated view binding names, when this fragment has one.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
    }

    /**
     * The fragment's view; by default the body layout alone.
     */
    protected View getContentView(@Nullable ViewGroup container) {
        return mLayoutInflater.inflate(getBodyLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Called by the presenter once it is built, or by the hosting activity.
     */
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /**
     * True when this fragment has event bus subscriber methods.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * The layout of the fragment's body.
     */
    protected abstract int getBodyLayoutId();

    /**
     * Finds and sets up the views; runs once the view exists.
     */
    protected abstract void initView(View rootView);

    /**
     * Loads what the screen shows; runs after {@link #initView(View)}.
     */
    protected abstract void initData();
}
