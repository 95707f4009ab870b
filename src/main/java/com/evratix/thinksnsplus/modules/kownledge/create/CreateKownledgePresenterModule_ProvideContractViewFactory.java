/*
 * Dagger factory that reads the create screen's view from CreateKownledgePresenterModule. get and
 * the static provideContractView give the same result. Components can call the static form
 * directly without making a factory object.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateKownledgePresenterModule_ProvideContractViewFactory
    implements Factory<CreateKownledgeContract.View> {
  public final CreateKownledgePresenterModule module;

  public CreateKownledgePresenterModule_ProvideContractViewFactory(
      CreateKownledgePresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateKownledgeContract.View get() {
    return provideContractView(module);
  }

  public static CreateKownledgePresenterModule_ProvideContractViewFactory create(
      CreateKownledgePresenterModule module) {
    return new CreateKownledgePresenterModule_ProvideContractViewFactory(module);
  }

  public static CreateKownledgeContract.View provideContractView(CreateKownledgePresenterModule module) {
    // Fails with a null-from-@Provides error if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
