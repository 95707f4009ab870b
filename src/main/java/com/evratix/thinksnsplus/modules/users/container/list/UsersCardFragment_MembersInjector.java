/*
 * Puts a UsersCardPresenter into a UsersCardFragment's mUsersCardPresenter field. The instance
 * form asks its Provider for a presenter on each injectMembers call and hands it to the static
 * injectPresenter. That static method does the plain field assignment and is also what the card
 * component calls directly.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersCardFragment_MembersInjector implements MembersInjector<UsersCardFragment> {
  public final Provider<UsersCardPresenter> presenterProvider;

  public UsersCardFragment_MembersInjector(Provider<UsersCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersCardFragment> create(
      Provider<UsersCardPresenter> presenterProvider) {
    return new UsersCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersCardFragment instance) {
    // get is called once per injection, so whether fragments share a presenter depends only on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment.mUsersCardPresenter")
  public static void injectPresenter(UsersCardFragment instance, UsersCardPresenter presenter) {
    instance.mUsersCardPresenter = presenter;
  }
}
