/*
 * Supplies the comment-reply view by asking the held CommentReplyModule for it on each get; a null
 * from provideDigListContractView is turned into a NullPointerException by
 * Preconditions.checkNotNullFromProvides.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommentReplyModule_ProvideDigListContractViewFactory implements Factory<CommentReplyContract.View> {
  public final CommentReplyModule module;

  public CommentReplyModule_ProvideDigListContractViewFactory(CommentReplyModule module) {
    this.module = module;
  }

  @Override
  public CommentReplyContract.View get() {
    return proxyProvideDigListContractView(module);
  }

  public static CommentReplyModule_ProvideDigListContractViewFactory create(CommentReplyModule module) {
    return new CommentReplyModule_ProvideDigListContractViewFactory(module);
  }

  /**
   * Static, so the view can be provided from a module without building a factory; the null check
   * here keeps a null view from reaching the presenter.
   */
  public static CommentReplyContract.View proxyProvideDigListContractView(CommentReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDigListContractView());
  }
}
