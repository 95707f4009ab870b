/*
 * Creates ChooseFriendPresenter either from a held view provider or directly from a given view.
 * get asks the provider for a view on each call and passes it to newInstance, so each call yields
 * a new presenter. Member injection is left to the caller, as ChooseFriendActivity does it.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseFriendPresenter_Factory implements Factory<ChooseFriendPresenter> {
  public final Provider<ChooseFriendContract.View> rootViewProvider;

  public ChooseFriendPresenter_Factory(Provider<ChooseFriendContract.View> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseFriendPresenter get() {
    return newInstance(rootViewProvider.get());
  }

  public static ChooseFriendPresenter_Factory create(Provider<ChooseFriendContract.View> rootViewProvider) {
    return new ChooseFriendPresenter_Factory(rootViewProvider);
  }

  public static ChooseFriendPresenter newInstance(ChooseFriendContract.View rootView) {
    return new ChooseFriendPresenter(rootView);
  }
}
