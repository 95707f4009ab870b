/*
 * Supplies the init-password view from an InitPasswordPresenterModule. Both get and the static
 * provideInitPasswordContractView call the module's provides method and fail on a null result. The
 * factory keeps the module, not the view, so each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory implements Factory<InitPasswordContract.View> {
  public final InitPasswordPresenterModule module;

  public InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(InitPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public InitPasswordContract.View get() {
    return provideInitPasswordContractView(module);
  }

  public static InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory create(
      InitPasswordPresenterModule module) {
    return new InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(module);
  }

  public static InitPasswordContract.View provideInitPasswordContractView(InitPasswordPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitPasswordContractView());
  }
}
