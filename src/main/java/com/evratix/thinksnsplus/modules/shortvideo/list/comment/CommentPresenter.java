/*
 * Presenter behind the comment list. requestNetData fetches a page of comments for the view's
 * dynamic and reports success or error back to the view. sendComment checks the text and the
 * tourist state, then posts the comment and hands the server's comment to the view. Nothing is
 * cached: the cache request always reports null and insertOrUpdateData stores nothing. Each
 * request is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a dynamic's comments and sends new ones through the comment repository.
 */
public class CommentPresenter extends AppBasePresenter<CommentContract.View> implements CommentContract.Presenter {

    private final CommentRepository mCommentRepository;

    @Inject
    public CommentPresenter(CommentContract.View rootView, CommentRepository commentRepository) {
        super(rootView);
        mCommentRepository = commentRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        Long feedId = mRootView.getFeedId();
        // With no dynamic, no request is made, and the view gets no response either.
        if (feedId == null) {
            return;
        }
        // maxId serves as an offset only when loading more. For example, a load-more with maxId 20
        // asks from offset 20, while a refresh sends no offset.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mCommentRepository.getComments(feedId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server refusal becomes an Exception carrying its message, so the view
                        // handles it like any other error.
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void sendComment(String content, Long replyUserId) {
        // Blank text such as "   " is refused before any request is made.
        if (content == null || content.trim().isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.comment_empty));
            return;
        }
        // A true result from the tourist check stops the send.
        if (handleTouristControl()) {
            return;
        }
        // The trimmed text is sent, and a null replyUserId makes it a plain comment.
        addSubscription(mCommentRepository.sendComment(mRootView.getFeedId(), content.trim(), replyUserId)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        mRootView.onCommentSent(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The message is shown as is. The box keeps its text, because only
                        // onCommentSent clears it.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports a null cache, so comments come only from the network.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        // Nothing is stored locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
