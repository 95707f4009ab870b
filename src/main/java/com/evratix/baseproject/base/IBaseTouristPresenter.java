package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A presenter of a screen that tourists (visitors who have not logged in) may open.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * Whether the current user is a tourist.
     */
    boolean isTourist();

    /**
     * For an action tourists may not take: true (and the user is asked to log in) when the current
     * user is a tourist, false when the action may go on.
     */
    boolean handleTouristControl();

    /**
     * Name of the app's points currency, as the server configures it.
     */
    String getGoldName();
}
