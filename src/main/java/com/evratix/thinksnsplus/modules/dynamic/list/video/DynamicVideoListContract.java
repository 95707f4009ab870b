/*
 * Pairs a list view and presenter for video dynamics. Neither interface adds anything to the base
 * list interfaces it extends.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The dynamics that carry a video.
 */
public interface DynamicVideoListContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
    }
}
