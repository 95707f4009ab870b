/*
 * Shows one comment and the replies addressed to its author in a single list, with a text box
 * whose send button passes its text to the presenter. The presenter reads the feed, comment and
 * author ids through the getters below, which take them from the arguments. On a successful reply
 * it calls onReplySent, which clears the box and appends the reply at the end. Rows are drawn by
 * CommentFragment.bindComment, as in the comment list.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The comment first, then the replies to its author, and a box to reply to them.
 */
public class CommentReplyFragment extends TSListFragment<CommentReplyContract.Presenter, DynamicCommentBean>
        implements CommentReplyContract.View {

    public static final String BUNDLE_FEED_ID = "feed_id";
    public static final String BUNDLE_COMMENT_ID = "comment_id";
    public static final String BUNDLE_COMMENT_USER_ID = "comment_user_id";

    private EditText mEtComment;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.comment_replies_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtComment = rootView.findViewById(R.id.et_comment);
        // The raw text is passed on; the presenter trims it and refuses a blank one.
        rootView.findViewById(R.id.tv_comment_send).setOnClickListener(v -> mPresenter.reply(mEtComment.getText().toString()));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                CommentFragment.bindComment(holder, comment);
            }
        };
    }

    @Override
    public long getFeedId() {
        // An absent key reads as 0, as with the other two ids.
        return getArguments().getLong(BUNDLE_FEED_ID);
    }

    @Override
    public long getCommentId() {
        return getArguments().getLong(BUNDLE_COMMENT_ID);
    }

    @Override
    public long getCommentUserId() {
        // Used both to pick the replies to show and as the target of new replies.
        return getArguments().getLong(BUNDLE_COMMENT_USER_ID);
    }

    @Override
    public void onReplySent(DynamicCommentBean reply) {
        mEtComment.setText("");
        // The reply is added locally at the end and the list redrawn, without fetching the thread
        // again.
        mListDatas.add(reply);
        refreshData();
    }
}
