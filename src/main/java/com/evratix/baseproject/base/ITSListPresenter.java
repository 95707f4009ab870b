package com.evratix.baseproject.base;

/**
 * The presenter of a list screen ({@link TSListFragment}).
 *
 * @param <T> the row type
 */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {

    /**
     * Loads a page from the server and hands it to the view's onNetResponseSuccess (or
     * onResponseError).
     *
     * @param maxId      {@link TSListFragment#DEFAULT_PAGE_MAX_ID} for the first page, else the
     *                   view's max id of the rows it holds
     * @param isLoadMore whether the page goes after the rows held
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    /**
     * Loads a page from the local store and hands it to the view's onCacheResponseSuccess.
     */
    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores a page that came from the server; true when it was stored.
     */
    boolean insertOrUpdateData(java.util.List<T> data, boolean isLoadMore);

    /**
     * The list became visible to the user, or stopped being visible.
     */
    void setUserVisibleHint(boolean isVisibleToUser);
}
