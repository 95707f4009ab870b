package com.evratix.baseproject.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that is a list: pull to refresh and load more over a RecyclerView, whose adapter
 * ({@link #getAdapter()}) is wrapped so that headers can be added. Pages are asked of the presenter
 * with a max id ({@link #getMaxId(List)}: by default the count of rows held, so a presenter may also
 * use it as an offset); a page shorter than {@link #DEFAULT_PAGE_SIZE} ends loading more until the
 * next refresh. An empty
 * list shows the empty view.
 *
 * @param <P> the list presenter
 * @param <T> the row type
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshLoadMoreListener {

    /**
     * Rows in one page.
     */
    public static final int DEFAULT_PAGE_SIZE = 15;

    /**
     * The max id that asks for the first page.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;

    protected List<T> mListDatas = new ArrayList<>();

    /**
     * The list's whole body (rl_list_container): the refresh layout and the empty view.
     */
    protected RelativeLayout mRlListContainer;

    protected SmartRefreshLayout mRefreshlayout;

    protected RecyclerView mRvList;

    protected EmptyView mEmptyView;

    protected RecyclerView.Adapter mAdapter;

    /**
     * Wraps {@link #mAdapter}; positions it reports count the headers first.
     */
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * The initData call that follows the view's creation loads nothing ({@link #autoLoadInitData()}).
     */
    private boolean mSkipNextInitData;

    /**
     * The first load waits for the page to be shown ({@link #isLayzLoad()}).
     */
    private boolean mWaitingForVisible;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mSkipNextInitData = !autoLoadInitData();
        mWaitingForVisible = false;
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mRvList.setBackgroundResource(setListBackColor());
        mRvList.setLayoutManager(getLayoutManager());
        mRvList.setHasFixedSize(sethasFixedSize());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRefreshlayout.setOnRefreshLoadMoreListener(this);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable() && isNeedShowLoadingFooter());
        if (mEmptyView != null) {
            mEmptyView.setErrorImag(setEmptView());
            if (emptyViewEnableClick()) {
                mEmptyView.setOnClickListener(v -> onEmptyViewClick());
            }
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The skip is for the initData call of the view's creation alone: a screen whose initData left
     * the base's out then (its presenter still coming) loads at its next call.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSkipNextInitData = false;
    }

    /**
     * Loads the first page. The call that follows the view's creation does nothing when
     * {@link #autoLoadInitData()} is false (the screen calls initData itself later); a page that
     * loads lazily ({@link #isLayzLoad()}) and is not shown yet loads once it is shown.
     */
    @Override
    protected void initData() {
        if (mSkipNextInitData) {
            mSkipNextInitData = false;
            return;
        }
        if (mPresenter == null) {
            return;
        }
        if (isLayzLoad() && !getUserVisibleHint()) {
            mWaitingForVisible = true;
            return;
        }
        loadFirstPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mWaitingForVisible && mPresenter != null && mRvList != null) {
            mWaitingForVisible = false;
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        if (isNeedRefreshDataWhenComeIn()) {
            // autoRefresh shows the refresh header and then asks for the page through onRefresh;
            // it answers false (and does nothing) when refreshing is off or already going on
            if (isNeedRefreshAnimation() && mRefreshlayout.autoRefresh()) {
                return;
            }
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    // ---- what a screen may change ----

    /**
     * The adapter over {@link #mListDatas}.
     */
    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Space between rows in dp.
     */
    protected float getItemDecorationSpacing() {
        return 1f;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        final int spacing = Math.round(getItemDecorationSpacing() * getResources().getDisplayMetrics().density);
        if (spacing <= 0) {
            return null;
        }
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, spacing);
            }
        };
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    /**
     * Colour resource behind the list.
     */
    protected int setListBackColor() {
        return R.color.bgColor;
    }

    /**
     * Image resource of the empty view.
     */
    protected int setEmptView() {
        return R.drawable.ic_list_empty;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * Whether the loading footer shows under the rows; without it no more pages load.
     */
    protected boolean isNeedShowLoadingFooter() {
        return true;
    }

    /**
     * Whether the first load starts by itself once the view exists; when false the screen starts it
     * by calling {@link #initData()}.
     */
    protected boolean autoLoadInitData() {
        return true;
    }

    /**
     * Whether the first load waits until the page is shown (pages of a view pager).
     */
    protected boolean isLayzLoad() {
        return false;
    }

    /**
     * Whether entering the page loads from the network rather than from the cache.
     */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * Whether the network load on entering the page goes through the refresh layout, showing its
     * refresh header while the first page loads, instead of loading quietly.
     */
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    /**
     * Whether tourists are kept to the first page: loading more asks a tourist to log in (the
     * presenter's handleTouristControl) and loads nothing.
     */
    protected boolean isUseTouristLoadLimit() {
        return false;
    }

    /**
     * Whether an empty cache answer makes the page ask the network.
     */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether an empty list shows the empty view.
     */
    protected boolean showTipNotEmptyView() {
        return true;
    }

    /**
     * A refresh brought no rows.
     */
    protected void refreshNoDataShowTip() {
    }

    /**
     * The max id sent to ask for the page after these rows: by default the number of rows held.
     */
    protected Long getMaxId(@NonNull List<T> data) {
        return (long) data.size();
    }

    /**
     * Whether tapping the empty view loads the list again ({@link #onEmptyViewClick()}).
     */
    protected boolean emptyViewEnableClick() {
        return true;
    }

    /**
     * The empty view was tapped: loads the first page again.
     */
    protected void onEmptyViewClick() {
        if (mRefreshlayout != null && !mRefreshlayout.autoRefresh()) {
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    // ---- loading ----

    protected void requestNetData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore);
        }
    }

    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestCacheData(maxId, isLoadMore);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isUseTouristLoadLimit() && mPresenter != null && mPresenter.handleTouristControl()) {
            hideRefreshState(true, false);
            return;
        }
        requestNetData(getMaxId(mListDatas), true);
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        if ((data == null || data.isEmpty()) && !isLoadMore) {
            if (isNeedRequestNetDataWhenCacheDataNull()) {
                requestNetData(DEFAULT_PAGE_MAX_ID, false);
            } else {
                handleReceiveData(data, false);
            }
            return;
        }
        handleReceiveData(data, isLoadMore);
        if (!isLoadMore && isNeedRefreshDataWhenComeIn()) {
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore, true);
        handleReceiveData(data, isLoadMore);
        if (mPresenter != null && data != null) {
            mPresenter.insertOrUpdateData(data, isLoadMore);
        }
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore, false);
        if (!isLoadMore && mListDatas.isEmpty() && mEmptyView != null) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            setEmptyViewVisiable(true);
        }
        if (throwable != null && throwable.getMessage() != null) {
            showSnackErrorMessage(throwable.getMessage());
        }
    }

    /**
     * A load from the network ended, well or not: stops the refresh header (or, for a page after
     * the rows held, the load-more footer), which shows whether it succeeded.
     */
    protected void hideRefreshState(boolean isLoadMore, boolean success) {
        if (mRefreshlayout == null) {
            return;
        }
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore(success);
        } else {
            mRefreshlayout.finishRefresh(success);
        }
    }

    private void handleReceiveData(List<T> data, boolean isLoadMore) {
        if (!isLoadMore) {
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        if (mRefreshlayout != null) {
            // a short page is the last one: loading more stops until the next refresh
            boolean hasMore = data != null && data.size() >= DEFAULT_PAGE_SIZE;
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable() && isNeedShowLoadingFooter() && hasMore);
        }
        if (!isLoadMore && (data == null || data.isEmpty())) {
            refreshNoDataShowTip();
        }
        refreshData();
    }

    // ---- showing ----

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    /**
     * Redraws every row and shows the empty view when there is none.
     */
    @Override
    public void refreshData() {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        if (mEmptyView != null) {
            if (mListDatas.isEmpty() && showTipNotEmptyView()) {
                mEmptyView.setErrorType(EmptyView.STATE_NODATA);
            }
            setEmptyViewVisiable(mListDatas.isEmpty() && showTipNotEmptyView());
        }
    }

    /**
     * Redraws the row at this index of {@link #mListDatas}.
     */
    @Override
    public void refreshData(int index) {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
        }
    }

    /**
     * Rows were added to {@link #mListDatas} at this index.
     */
    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyItemRangeInserted(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
        }
        setEmptyViewVisiable(mListDatas.isEmpty() && showTipNotEmptyView());
    }

    /**
     * Colour resource behind the load-more footer at the end of the list, where loading more and
     * its end show.
     */
    protected void setLoadMorNodataTipBackground(int colorRes) {
        RefreshFooter footer = mRefreshlayout == null ? null : mRefreshlayout.getRefreshFooter();
        if (footer != null) {
            footer.getView().setBackgroundResource(colorRes);
        }
    }

    protected void setEmptyViewVisiable(boolean visible) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
