package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * The start screen: it shows the boot advert when one is stored, then goes on to Home.
 */
public interface GuideContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the boot adverts (null when they could not be read).
         */
        void initAdvertData(List<RealAdvertListBean> adverts);
    }

    interface Presenter extends IBasePresenter {

        void checkLogin();

        void getBootAdvert();

        void updateFeedTypesData();
    }
}
