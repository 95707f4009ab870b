/*
 * Fills the fragment's mKownledgeListPresenter field. injectMembers asks the provider for a
 * presenter and hands it to the static injectMKownledgeListPresenter, which writes the field
 * directly. The static method can also be called on its own when a presenter is already at hand.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListFragment_MembersInjector implements
    MembersInjector<KownledgeListFragment> {
  public final Provider<KownledgeListPresenter> presenterProvider;

  public KownledgeListFragment_MembersInjector(Provider<KownledgeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KownledgeListFragment> create(
      Provider<KownledgeListPresenter> presenterProvider) {
    return new KownledgeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KownledgeListFragment instance) {
    // Each call asks the provider again, so whether this is a new presenter depends on how the
    // provider is scoped.
    injectMKownledgeListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment.mKownledgeListPresenter")
  public static void injectMKownledgeListPresenter(KownledgeListFragment instance,
      KownledgeListPresenter mKownledgeListPresenter) {
    instance.mKownledgeListPresenter = mKownledgeListPresenter;
  }
}
