/*
 * Sets the presenter field of an AreaListFragment in one of two ways. injectMembers pulls a value
 * from the stored provider. The static injectPresenter takes a presenter the caller already holds,
 * which is how DaggerAreaListPresenterComponent uses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  public final Provider<AreaListPresenter> presenterProvider;

  public AreaListFragment_MembersInjector(Provider<AreaListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> presenterProvider) {
    return new AreaListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends only on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment.mAreaListPresenter")
  public static void injectPresenter(AreaListFragment instance, AreaListPresenter presenter) {
    instance.areaListPresenter = presenter;
  }
}
