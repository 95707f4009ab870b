/*
 * Base presenter for the screens that list dynamics. Paging goes through the inherited repository
 * with the view's type and source id, and results or errors return to the list view with the
 * caller's isLoadMore flag. Like, delete, collect and block requests each run as a subscription
 * added with addSubscription. A failure shows the server message as a snack, and an exception goes
 * to handleException. The share callbacks are empty here, and mCurrentDynamic is the state shared
 * between setCurrentDynamic, handleCustomCallBack and a subclass's callbacks.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What every list of dynamics does: loads its pages through the dynamic repository, likes, deletes,
 * and the more-menu actions on {@link #mCurrentDynamic} (subclasses add their own in onStart).
 */
public abstract class BaseDynamicPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends AppBasePresenter<V> implements DynamicContract.Presenter, OnShareCallbackListener {

    /**
     * Taken through the constructor, so these are final and set before any method runs; this class
     * only stores them for subclasses.
     */
    protected final SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    protected final BaseCircleRepository mBaseCircleRepository;
    protected final CommentRepository mCommentRepository;

    /**
     * The dynamic whose more menu is open.
     */
    protected DynamicDetailBean mCurrentDynamic;

    public BaseDynamicPresenter(V rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                                BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView);
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
        mBaseCircleRepository = baseCircleRepository;
        mCommentRepository = commentRepository;
    }

    /**
     * The dynamic repository (injected into every app presenter).
     */
    protected BaseDynamicRepository getRepository() {
        return mBaseDynamicRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Offset works as in the likes list: null on a first load, and maxId as an int when
        // loading more.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        long sourceId = mRootView.getSourceId();
        // A source id of 0 or below goes out as null: 42 is sent as 42, and 0 is sent as null.
        addSubscription(mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), sourceId > 0 ? sourceId : null,
                offset, TSListFragment.DEFAULT_PAGE_SIZE)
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
        // No cache: the view gets null at once, and insertOrUpdateData below reports that nothing
        // was stored.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void setCurrentDynamic(DynamicDetailBean dynamicBean) {
        mCurrentDynamic = dynamicBean;
    }

    @Override
    public void handleLike(boolean isLiked, DynamicDetailBean dynamicBean, int position) {
        // isLiked is the state to reach, not the current one. Nothing is sent when
        // handleTouristControl returns true.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseDynamicRepository.handleLike(isLiked, dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The bean is changed only after the server succeeds, so a failed request
                        // leaves the flag and count as they were.
                        dynamicBean.setHas_digg(isLiked);
                        // Clamped at zero: a count of 5 becomes 6 on a like or 4 on an unlike, and
                        // a count of 0 stays 0 on an unlike.
                        dynamicBean.setFeed_digg_count(Math.max(0, dynamicBean.getFeed_digg_count() + (isLiked ? 1 : -1)));
                        // Redraws just the row at position, so that index must still point to this
                        // bean.
                        mRootView.refreshData(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        // The view hears of the deletion through finishUpdateSourceDelete only after the server
        // succeeds.
        addSubscription(mBaseDynamicRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.finishUpdateSourceDelete(dynamicBean, position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    /**
     * The index in the view's list of the dynamic with this mark; -1 when it is not there.
     */
    protected int getCurrenPosiotnInDataList(long feedMark) {
        // A linear scan that returns the first match. Marks [7, 9, 9] with feedMark 9 give 1, and
        // an empty list gives -1, so callers must check for -1 before indexing.
        List<DynamicDetailBean> datas = mRootView.getListDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getFeed_mark() == feedMark) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A share target of the app's own (not a share SDK's) was chosen: handled as its action.
     */
    protected void handleCustomCallBack(Share share, DynamicDetailBean dynamicBean, Object extra, OnShareCallbackListener listener) {
        // Set before onStart, so a listener reading mCurrentDynamic sees this dynamic.
        mCurrentDynamic = dynamicBean;
        listener.onStart(share);
    }

    /**
     * Keeps the dynamic among the current user's collections; the collect screens list them.
     */
    protected void handleCollect(DynamicDetailBean dynamicBean) {
        // Success only shows a snack; the bean itself is not marked as collected.
        addSubscription(mBaseDynamicRepository.collectDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.dynamic_collect_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    /**
     * Downloads the file at this address with the system's download manager.
     */
    protected void downloadFile(String url) {
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // A missing download service or a null url skips the download without any message.
        if (manager != null && url != null) {
            manager.enqueue(new DownloadManager.Request(Uri.parse(url)));
        }
    }

    protected void addToBlackList(UserInfoBean user) {
        // The request is built from the app component's user client, not the dynamic repository,
        // with true as the blocked state to set on success.
        handleBlackList(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .addToBlackList(user.getUser_id()), user, true, R.string.add_black_list_success);
    }

    protected void removeBlackLIst(UserInfoBean user) {
        // Follows the same path as addToBlackList, with false and its own success text.
        handleBlackList(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .removeFromBlackList(user.getUser_id()), user, false, R.string.remove_black_list_success);
    }

    private void handleBlackList(Observable<Object> request, UserInfoBean user, boolean blacked, int successText) {
        // This request gets its threads here: the network call runs on the io scheduler and the
        // callbacks run on the main thread, where the snack and the bean change are made.
        addSubscription(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Updated only on success, so the passed bean matches the server's block
                        // state; a failure leaves it unchanged.
                        user.setBlacked(blacked);
                        mRootView.showSnackSuccessMessage(mContext.getString(successText));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    /**
     * The share callbacks do nothing here, and a subclass overrides the ones it needs.
     * handleCustomCallBack calls onStart on whatever listener it is given.
     */
    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long resourceId) {
    }

    @Override
    public void onError(Share share, Throwable throwable) {
    }

    @Override
    public void onCancel(Share share) {
    }

    @Override
    public void onCustomCallBack(Share share) {
    }
}
