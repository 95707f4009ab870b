/*
 * Builds the reply thread from one request for all of the dynamic's comments. It keeps the comment
 * itself and every comment replying to its author, so the thread is one page. Replies are trimmed,
 * refused when blank, stopped by tourist control and sent to the comment's author. The created
 * reply goes back to the view to append, and no cache is read or written.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the comment and the replies to its author (all of the dynamic's comments, filtered) and
 * sends replies; an empty reply is refused.
 */
public class CommentReplyPresenter extends AppBasePresenter<CommentReplyContract.View> implements CommentReplyContract.Presenter {

    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;

    @Inject
    public CommentReplyPresenter(CommentReplyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Everything arrives with the first request, so a load more reports an empty page without
        // asking the server.
        if (isLoadMore) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), true);
            return;
        }
        // Integer.MAX_VALUE as page size with a null offset asks for all comments of the dynamic
        // at once.
        addSubscription(mBaseDynamicRepository.getComments(mRootView.getFeedId(), null, Integer.MAX_VALUE)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        List<DynamicCommentBean> thread = new ArrayList<>();
                        for (DynamicCommentBean comment : data) {
                            // A null reply target is skipped before comparing, since comparing it
                            // with the long author id would unbox null and throw.
                            Long replyTo = comment.getReply_to_user_id();
                            // For comment 5 by user 9, this keeps comment 5 and any comment with
                            // reply_to_user_id 9, even one answering user 9 elsewhere in the same
                            // dynamic.
                            if (comment.getId() == mRootView.getCommentId()
                                    || (replyTo != null && replyTo == mRootView.getCommentUserId())) {
                                thread.add(comment);
                            }
                        }
                        // Order follows the server's list; the filter only drops entries.
                        mRootView.onNetResponseSuccess(thread, false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(new Exception(message), false);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, false);
                    }
                }));
    }

    @Override
    public void reply(String content) {
        // Null, empty or whitespace-only text is refused with a message and no request.
        if (content == null || content.trim().isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.comment_empty));
            return;
        }
        // A true result stops here, before any request is made.
        if (handleTouristControl()) {
            return;
        }
        // The trimmed text is sent, for example "  hi " goes as "hi", addressed to the comment's
        // author.
        addSubscription(mBaseDynamicRepository.replyComment(mRootView.getFeedId(), content.trim(), mRootView.getCommentUserId())
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The view clears the box and appends the returned reply.
                        mRootView.onReplySent(data);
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
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache: the view gets null at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        // False: nothing is stored locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
