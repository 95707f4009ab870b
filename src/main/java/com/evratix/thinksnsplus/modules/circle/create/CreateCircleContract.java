package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * Creating a circle: its name, summary and whether its creator reviews who joins.
 */
public interface CreateCircleContract {

    interface View extends IBaseView<Presenter> {

        void createSuccess(CircleListBean circle);
    }

    interface Presenter extends IBasePresenter {

        void createCircle(String name, String summary, boolean needReview);
    }
}
