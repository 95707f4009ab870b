package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * One comment of a dynamic with the replies to its author, and a box to reply.
 */
public interface CommentReplyContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        long getFeedId();

        long getCommentId();

        /**
         * The author of the comment; replies go to them.
         */
        long getCommentUserId();

        void onReplySent(DynamicCommentBean reply);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void reply(String content);
    }
}
