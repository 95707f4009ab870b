/*
 * Factory Dagger uses to obtain the tag page's view. get and the static helper both call the
 * module captured at creation through its provides method. checkNotNullFromProvides turns a null
 * result into an exception instead of passing null on.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory
    implements Factory<EditUserTagContract.View> {
  public final EditUserTagPresenterModule module;

  public EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory(
      EditUserTagPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditUserTagContract.View get() {
    return provideEditUserTagContractContractView(module);
  }

  public static EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory create(
      EditUserTagPresenterModule module) {
    return new EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory(module);
  }

  public static EditUserTagContract.View provideEditUserTagContractContractView(EditUserTagPresenterModule module) {
    // A module built with a null view fails here, before the presenter is constructed with it.
    return Preconditions.checkNotNullFromProvides(module.provideEditUserTagContractContractView());
  }
}
