/*
 * Wraps one PublishChapterPresenterModule as a Factory of the publish view. Each get() asks the
 * module for its view and passes it through a not-null check. The static method does the same for
 * callers that hold only the module.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PublishChapterPresenterModule_ProvideFeedBackContractViewFactory
    implements Factory<PublishChapterContract.View> {
  public final PublishChapterPresenterModule module;

  public PublishChapterPresenterModule_ProvideFeedBackContractViewFactory(PublishChapterPresenterModule module) {
    this.module = module;
  }

  @Override
  public PublishChapterContract.View get() {
    return provideFeedBackContractView(module);
  }

  public static PublishChapterContract.View provideFeedBackContractView(PublishChapterPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeedBackContractView());
  }
}
