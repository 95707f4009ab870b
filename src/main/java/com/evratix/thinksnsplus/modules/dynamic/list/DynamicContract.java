package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The dynamic list (feed) and the lists of dynamics embedded in other screens.
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListView<DynamicDetailBean, P> {

        /**
         * The list type asked of the server ("feeds", "video", "goods_comment", ...).
         */
        String getDynamicType();

        /**
         * The goods, knowledge or activity whose dynamics the list shows; 0 for none.
         */
        long getSourceId();

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean);

        void showBottomView(boolean isShow);

        /**
         * The dynamic was removed from the list after the server deleted it.
         */
        void finishUpdateSourceDelete(DynamicDetailBean dynamicBean, int position);
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {

        /**
         * Likes the dynamic at this list index, or takes the like back.
         */
        void handleLike(boolean isLiked, DynamicDetailBean dynamicBean, int position);

        void deleteDynamic(DynamicDetailBean dynamicBean, int position);

        /**
         * The more-menu action of a dynamic: remembers it for {@link #onStart}.
         */
        void setCurrentDynamic(DynamicDetailBean dynamicBean);

        void onStart(com.evratix.baseproject.share.Share share);

        void adoptQAAnswer(DynamicDetailBean dynamicDetailBeanV2);
    }
}
