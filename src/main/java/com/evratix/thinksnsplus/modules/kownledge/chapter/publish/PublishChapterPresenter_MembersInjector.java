/*
 * Sets the kownledgeRepository field of an already built PublishChapterPresenter by direct
 * assignment, and the annotation names the field it fills. The private constructor leaves only the
 * static method to use.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PublishChapterPresenter_MembersInjector {
  private PublishChapterPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(PublishChapterPresenter instance,
      KownledgeRepository kownledgeRepository) {
    instance.kownledgeRepository = kownledgeRepository;
  }
}
