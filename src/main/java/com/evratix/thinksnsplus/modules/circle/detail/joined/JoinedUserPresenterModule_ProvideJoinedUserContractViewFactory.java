/*
 * Dagger factory for the view held by a JoinedUserPresenterModule. Both get and the static
 * provideJoinedUserContractView call the module's provider method.
 * Preconditions.checkNotNullFromProvides throws rather than let a null view through.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory implements Factory<JoinedUserContract.View> {
  public final JoinedUserPresenterModule module;

  public JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory(JoinedUserPresenterModule module) {
    this.module = module;
  }

  @Override
  public JoinedUserContract.View get() {
    return provideJoinedUserContractView(module);
  }

  public static JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory create(JoinedUserPresenterModule module) {
    return new JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory(module);
  }

  public static JoinedUserContract.View provideJoinedUserContractView(JoinedUserPresenterModule instance) {
    // A module built with a null view fails here, at the moment the view is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideJoinedUserContractView());
  }
}
