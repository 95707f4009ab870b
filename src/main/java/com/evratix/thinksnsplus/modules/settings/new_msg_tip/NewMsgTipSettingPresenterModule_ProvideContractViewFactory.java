/*
 * Supplies the notice-settings view held by a NewMsgTipSettingPresenterModule. Both get and the
 * static provideContractView call the module's provides method and fail on a null result, so a
 * module built with a null view fails on its first use.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewMsgTipSettingPresenterModule_ProvideContractViewFactory implements Factory<NewMsgTipSettingContract.View> {
  public final NewMsgTipSettingPresenterModule module;

  public NewMsgTipSettingPresenterModule_ProvideContractViewFactory(NewMsgTipSettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMsgTipSettingContract.View get() {
    return provideContractView(module);
  }

  public static NewMsgTipSettingPresenterModule_ProvideContractViewFactory create(
      NewMsgTipSettingPresenterModule module) {
    return new NewMsgTipSettingPresenterModule_ProvideContractViewFactory(module);
  }

  public static NewMsgTipSettingContract.View provideContractView(NewMsgTipSettingPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
