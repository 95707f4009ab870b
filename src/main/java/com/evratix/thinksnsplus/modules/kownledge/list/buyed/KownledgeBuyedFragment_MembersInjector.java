/*
 * Writes the bought-list presenter into the mKownledgeBuyedPresenter field of a
 * KownledgeBuyedFragment, either from a stored Provider through injectMembers or directly through
 * the static method that the component uses.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedFragment_MembersInjector implements MembersInjector<KownledgeBuyedFragment> {
  public final Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider;

  public KownledgeBuyedFragment_MembersInjector(
      Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
    this.mKownledgeBuyedPresenterProvider = mKownledgeBuyedPresenterProvider;
  }

  public static MembersInjector<KownledgeBuyedFragment> create(
      Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
    return new KownledgeBuyedFragment_MembersInjector(mKownledgeBuyedPresenterProvider);
  }

  @Override
  public void injectMembers(KownledgeBuyedFragment instance) {
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider passed to create.
    injectMKownledgeBuyedPresenter(instance, mKownledgeBuyedPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedFragment.mKownledgeBuyedPresenter")
  public static void injectMKownledgeBuyedPresenter(KownledgeBuyedFragment instance,
      KownledgeBuyedPresenter mKownledgeBuyedPresenter) {
    // Assigns the field directly, so it must stay non-private, and any value, null included,
    // replaces what was there.
    instance.mKownledgeBuyedPresenter = mKownledgeBuyedPresenter;
  }
}
