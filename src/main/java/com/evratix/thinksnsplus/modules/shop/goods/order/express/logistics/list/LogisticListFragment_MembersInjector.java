/*
 * Sets the presenter field of a LogisticListFragment in one of two ways. injectMembers pulls a
 * presenter from the stored provider, while the static injectPresenter takes a presenter the
 * caller already holds.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListFragment_MembersInjector implements MembersInjector<LogisticListFragment> {
  public final Provider<LogisticListPresenter> presenterProvider;

  public LogisticListFragment_MembersInjector(Provider<LogisticListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;

  }

  public static MembersInjector<LogisticListFragment> create(Provider<LogisticListPresenter> presenterProvider) {

    return new LogisticListFragment_MembersInjector(presenterProvider);

  }

  @Override
  public void injectMembers(LogisticListFragment instance) {

    // Calls get on every injection; whether that gives a new or a shared presenter depends on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());

  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListFragment.mLogisticListPresenter")
  public static void injectPresenter(LogisticListFragment instance, LogisticListPresenter presenter) {

    // A plain assignment that replaces any presenter already set on the fragment.
    instance.presenter = presenter;

  }
}
