/*
 * Dagger factory for the news detail view binding. get() and the static method both call the
 * module's provideContractView and pass its result through checkNotNullFromProvides, which throws
 * if the module returns null. create() builds a factory that holds the module.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoDetailPresenterModule_ProvideContractViewFactory
    implements Factory<InfoDetailContract.View> {
  public final InfoDetailPresenterModule module;

  public InfoDetailPresenterModule_ProvideContractViewFactory(InfoDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailContract.View get() {
    return provideContractView(module);
  }

  public static InfoDetailPresenterModule_ProvideContractViewFactory create(
      InfoDetailPresenterModule module) {
    return new InfoDetailPresenterModule_ProvideContractViewFactory(module);
  }

  public static InfoDetailContract.View provideContractView(InfoDetailPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
