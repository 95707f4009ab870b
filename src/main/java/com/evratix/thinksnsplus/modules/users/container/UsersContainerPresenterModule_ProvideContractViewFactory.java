/*
 * Dagger-generated factory for the users container view; each get reads the module's held view
 * again and fails in checkNotNullFromProvides if it is null.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UsersContainerPresenterModule_ProvideContractViewFactory
    implements Factory<UsersContainerContract.View> {
  public final UsersContainerPresenterModule module;

  public UsersContainerPresenterModule_ProvideContractViewFactory(
      UsersContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersContainerContract.View get() {
    return provideContractView(module);
  }

  public static UsersContainerPresenterModule_ProvideContractViewFactory create(
      UsersContainerPresenterModule module) {
    return new UsersContainerPresenterModule_ProvideContractViewFactory(module);
  }

  public static UsersContainerContract.View provideContractView(UsersContainerPresenterModule module) {
    // The static form lets generated components call the provider without a factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
