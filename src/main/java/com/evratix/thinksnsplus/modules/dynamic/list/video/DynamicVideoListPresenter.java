/*
 * Fetches pages of video dynamics for the video list view through the base dynamic repository.
 * Each result or error goes back to the view tagged with whether it was a load-more. Cache reads
 * and local storage do nothing.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the server's "video" list of dynamics; the offset is the number already shown.
 */
public class DynamicVideoListPresenter extends AppBasePresenter<DynamicVideoListContract.View> implements DynamicVideoListContract.Presenter {

    @Inject
    public DynamicVideoListPresenter(DynamicVideoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Sends an offset only on load-more. For example, 20 rows already shown gives offset 20,
        // while a refresh sends null and starts from the first page.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        // Requests the "video" type with no source id, one page of DEFAULT_PAGE_SIZE. Success,
        // server failure and exception all pass the same isLoadMore on to the view.
        addSubscription(mBaseDynamicRepository.getDynamicList("video", null, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache, so it answers at once with null data.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Nothing is stored locally; false reports that nothing was written.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
