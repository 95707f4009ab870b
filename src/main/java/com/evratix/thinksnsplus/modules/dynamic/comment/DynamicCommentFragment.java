package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;

import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * The comments of a dynamic, opened from a list of dynamics (the feed, goods, knowledge,
 * activities, Q&A); its bundle holds the dynamic under {@link #BUNDLE_DYNAMIC}.
 */
public class DynamicCommentFragment extends CommentFragment {

    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
