/*
 * Sets the presenter's package-private repository field after construction. The class is only a
 * static holder with a private constructor, and the annotation names the field the method fills.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class JoinedUserPresenter_MembersInjector {

  private JoinedUserPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserPresenter.mBaseCircleRepository")
  public static void injectBaseCircleRepository(JoinedUserPresenter instance,
      BaseCircleRepository baseCircleRepository) {
    instance.mBaseCircleRepository = baseCircleRepository;
  }
}
