/*
 * Dagger factory for the module's view binding. get and the static provider both call the module's
 * method, and create wraps a module in a new factory on each call.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory implements Factory<PersonalCenterContract.View> {
  public final PersonalCenterPresenterModule module;

  public PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory(PersonalCenterPresenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {
    return providePersonalCenterContractView(module);
  }

  public static PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory create(PersonalCenterPresenterModule module) {
    return new PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory(module);
  }

  public static PersonalCenterContract.View providePersonalCenterContractView(PersonalCenterPresenterModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so a missing view fails here
    // at injection time instead of later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalCenterContractView());
  }
}
