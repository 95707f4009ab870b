/*
 * Static helper through which Dagger constructs the presenter from its view; the injected fields
 * are set separately by EditUserTagPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserTagPresenter_Factory {
  private EditUserTagPresenter_Factory() {
  }

  public static EditUserTagPresenter newInstance(EditUserTagContract.View rootView) {
    return new EditUserTagPresenter(rootView);
  }
}
