/*
 * Dagger's wrapper around UserInfoPresenterModule.provideUserInfoContractView: get() and the
 * static helper both ask the module on each call, so every request returns the page the module
 * holds.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserInfoPresenterModule_ProvideUserInfoContractViewFactory
    implements Factory<UserInfoContract.View> {
  public final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideUserInfoContractViewFactory(
      UserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideUserInfoContractView(module);
  }

  public static UserInfoPresenterModule_ProvideUserInfoContractViewFactory create(
      UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideUserInfoContractViewFactory(module);
  }

  public static UserInfoContract.View provideUserInfoContractView(UserInfoPresenterModule module) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideUserInfoContractView());
  }
}
