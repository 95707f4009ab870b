/*
 * Dagger-generated factory exposing the users list view held by UsersCardPresenterModule; each get
 * reads it again, and a null from the module fails in checkNotNullFromProvides.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UsersCardPresenterModule_ProvideContractViewFactory
    implements Factory<UsersCardrContract.View> {
  public final UsersCardPresenterModule module;

  public UsersCardPresenterModule_ProvideContractViewFactory(
      UsersCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersCardrContract.View get() {
    return provideContractView(module);
  }

  public static UsersCardPresenterModule_ProvideContractViewFactory create(
      UsersCardPresenterModule module) {
    return new UsersCardPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Static entry used by generated components without a factory instance.
   */
  public static UsersCardrContract.View provideContractView(UsersCardPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
