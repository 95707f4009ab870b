/*
 * Supplies FollowFansListContract.View to the Dagger graph by asking a
 * FollowFansListPresenterModule for it on each get(), so the presenter's constructor receives the
 * fragment that built the module.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowFansListPresenterModule_ProvideContractViewFactory
    implements Factory<FollowFansListContract.View> {
  public final FollowFansListPresenterModule module;

  public FollowFansListPresenterModule_ProvideContractViewFactory(
      FollowFansListPresenterModule module) {
    this.module = module;
  }

  @Override
  public FollowFansListContract.View get() {
    return provideContractView(module);
  }

  public static FollowFansListPresenterModule_ProvideContractViewFactory create(
      FollowFansListPresenterModule module) {
    return new FollowFansListPresenterModule_ProvideContractViewFactory(module);
  }

  public static FollowFansListContract.View provideContractView(FollowFansListPresenterModule module) {
    // If the module's provideContractView returns null, this throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
