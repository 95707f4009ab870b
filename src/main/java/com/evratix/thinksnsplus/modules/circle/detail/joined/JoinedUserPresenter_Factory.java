/*
 * Dagger factory for the presenter: each get pulls the view from the provider and calls the
 * constructor, so every call yields a new instance. The repository field is not set here;
 * JoinedUserPresenter_MembersInjector fills it separately.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JoinedUserPresenter_Factory implements Factory<JoinedUserPresenter> {
  public final Provider<JoinedUserContract.View> viewProvider;

  public JoinedUserPresenter_Factory(Provider<JoinedUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public JoinedUserPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static JoinedUserPresenter_Factory create(Provider<JoinedUserContract.View> viewProvider) {
    return new JoinedUserPresenter_Factory(viewProvider);
  }

  public static JoinedUserPresenter newInstance(JoinedUserContract.View view) {
    return new JoinedUserPresenter(view);
  }
}
