package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PublishChapterPresenter_Factory {
  private PublishChapterPresenter_Factory() {
  }

  /**
   * Only the constructor: the application and repositories are set by the component.
   */
  public static PublishChapterPresenter newInstance(PublishChapterContract.View rootView) {
    return new PublishChapterPresenter(rootView);
  }
}
