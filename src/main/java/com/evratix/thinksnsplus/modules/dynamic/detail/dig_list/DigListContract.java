/*
 * Describes a paged list of users. The view adds only getDynamicId to the list view, and the
 * presenter adds nothing to the list presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The users who liked a dynamic.
 */
public interface DigListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        long getDynamicId();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
