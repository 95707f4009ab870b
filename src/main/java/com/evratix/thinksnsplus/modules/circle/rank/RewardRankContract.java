package com.evratix.thinksnsplus.modules.circle.rank;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;

/**
 * Who rewarded in a circle, the most first.
 */
public interface RewardRankContract {

    interface View extends ITSListView<RewardLogBean, Presenter> {

        /**
         * The circle whose reward rank is listed.
         */
        Long getCurrentId();
    }

    interface Presenter extends ITSListPresenter<RewardLogBean> {
    }
}
