/*
 * Pairs the ranking's list view and presenter on top of the base list contracts, and adds no
 * methods beyond them.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The circles, the most rewarded first.
 */
public interface CircleRankListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
