/*
 * Sets the fragment's mPersonalCenterPresenter field from a provider. injectMembers pulls a
 * presenter on each call and hands it to the static injectPresenter. The component calls that
 * static method directly with its own memoized provider, without an instance of this class.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * DI 注入类
 */


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
  public final Provider<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterFragment_MembersInjector(
      Provider<PersonalCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<PersonalCenterPresenter> presenterProvider) {
    return new PersonalCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // Asks the provider again on every call; whether that gives a fresh presenter depends on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.mPersonalCenterPresenter")
  public static void injectPresenter(PersonalCenterFragment instance,
      PersonalCenterPresenter presenter) {
    // Writes the field directly, so it must stay non-private and keep this name.
    instance.mPersonalCenterPresenter = presenter;
  }
}
