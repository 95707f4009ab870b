package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * A circle's members (with the invite tile), and for its creator who waits for review.
 */
public interface JoinedUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        long getCircleId();

        void setCircle(CircleListBean circle);

        void setReviewList(List<CircleApplyLogBean> applies);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        /**
         * Lets the one who asked in; the members and the waiting list load again.
         */
        void passApply(CircleApplyLogBean apply);
    }
}
