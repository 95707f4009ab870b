/*
 * Dagger factory that supplies the login view from a LoginPresenterModule. get delegates to
 * provideLoginContractView, which calls the module's provider method and throws at once if it
 * returns null, as it would if the module were built with a null view.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginPresenterModule_ProvideLoginContractViewFactory implements Factory<LoginContract.View> {
  public final LoginPresenterModule module;

  public LoginPresenterModule_ProvideLoginContractViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginContractView(module);
  }

  public static LoginPresenterModule_ProvideLoginContractViewFactory create(
      LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideLoginContractViewFactory(module);
  }

  public static LoginContract.View provideLoginContractView(LoginPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginContractView());
  }
}
