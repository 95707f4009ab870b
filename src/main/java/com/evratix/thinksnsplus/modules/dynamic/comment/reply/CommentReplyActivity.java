/*
 * Opens the reply thread of one comment. startCommentReplyActivity copies the comment's feed id,
 * own id and author id into the intent, and getFragment hands those extras to the fragment as
 * arguments. componentInject builds the Dagger component with the fragment as view. The three keys
 * are the fragment's own constants, which it reads back with getLong.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * A comment with the replies to its author.
 */
public class CommentReplyActivity extends TSActivity<CommentReplyPresenter, CommentReplyFragment> {

    public static void startCommentReplyActivity(Context context, DynamicCommentBean comment) {
        Intent intent = new Intent(context, CommentReplyActivity.class);
        intent.putExtra(CommentReplyFragment.BUNDLE_FEED_ID, comment.getFeed_id());
        intent.putExtra(CommentReplyFragment.BUNDLE_COMMENT_ID, comment.getId());
        // The author id is what the presenter filters replies by and addresses new replies to.
        intent.putExtra(CommentReplyFragment.BUNDLE_COMMENT_USER_ID, comment.getUser_id());
        context.startActivity(intent);
    }

    @Override
    protected CommentReplyFragment getFragment() {
        CommentReplyFragment fragment = new CommentReplyFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The module holds mContanierFragment as the view that the presenter receives.
        DaggerCommentReplyComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCommentReplyModule(new CommentReplyModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
