/*
 * Dagger module supplying the fragment passed to its constructor wherever
 * CommentReplyContract.View is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentReplyModule {
    private final CommentReplyContract.View mView;

    public CommentReplyModule(CommentReplyContract.View view) {
        mView = view;
    }

    @Provides
    CommentReplyContract.View provideDigListContractView() {
        return mView;
    }
}
