package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * The comments of one dynamic, with a box to comment or reply.
 */
public interface CommentContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The dynamic whose comments are shown.
         */
        Long getFeedId();

        /**
         * A comment was sent; the list now holds it.
         */
        void onCommentSent(DynamicCommentBean comment);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /**
         * Comments on the dynamic, or replies to a user when replyUserId is given.
         */
        void sendComment(String content, Long replyUserId);
    }
}
