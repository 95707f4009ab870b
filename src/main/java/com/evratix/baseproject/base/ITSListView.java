package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The view of a list screen ({@link TSListFragment}).
 *
 * @param <T> the row type
 * @param <P> its presenter
 */
public interface ITSListView<T, P extends ITSListPresenter<T>> extends IBaseView<P> {

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * A page could not be loaded; the throwable may be null.
     */
    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * The rows shown (and held) by the list.
     */
    List<T> getListDatas();

    /**
     * Redraws the whole list.
     */
    void refreshData();

    /**
     * Redraws one row.
     */
    void refreshData(int index);
}
