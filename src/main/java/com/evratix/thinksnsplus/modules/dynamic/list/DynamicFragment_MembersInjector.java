/*
 * Sets a DynamicFragment's mDynamicPresenter field. injectMembers fetches one presenter from the
 * provider per call. The static injectDynamicPresenter lets a component assign a presenter it
 * already holds, which is how DaggerDynamicComponent uses it.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  public final Provider<DynamicPresenter> dynamicPresenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new DynamicFragment_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  /**
   * Writes the field directly, replacing any presenter it already held; the field therefore cannot
   * be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment.mDynamicPresenter")
  public static void injectDynamicPresenter(DynamicFragment instance,
      DynamicPresenter mDynamicPresenter) {
    instance.mDynamicPresenter = mDynamicPresenter;
  }
}
