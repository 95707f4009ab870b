package com.evratix.common.mvp.i;

/**
 * What every presenter offers its view.
 */
public interface IBasePresenter {

    /**
     * The view is gone: cancels the presenter's running work and stops its event subscriptions.
     */
    void onDestroy();
}
