/*
 * Declares what the user-circles list needs beyond a plain paged list: the view must report whose
 * circles to load.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The circles a user created or joined.
 */
public interface MineCircleListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {

        long getUserId();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
