/*
 * Supplies the review screen's view by asking the module for the view it was built with; get() and
 * the static helper both go through the module's provide method.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory implements Factory<MessageReviewContract.View> {
  public final MessageReviewPresenterModule module;

  public MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(MessageReviewPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageReviewContract.View get() {
    return provideMessageLikeContractView(module);
  }

  public static MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory create(
      MessageReviewPresenterModule module) {
    return new MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(module);
  }

  public static MessageReviewContract.View provideMessageLikeContractView(MessageReviewPresenterModule instance) {
    // Throws a NullPointerException if the module returns null, so a presenter is never built with
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageLikeContractView());
  }
}
