/*
 * Injects the presenter field of a LogisticListDetailFragment. injectMembers draws a presenter
 * from the provider on every call and stores it through the static injectLogisticListPresenter.
 * DaggerLogisticListDetailPresenterComponent calls that static method directly with its own cached
 * provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListDetailFragment_MembersInjector implements MembersInjector<LogisticListDetailFragment> {
  public final Provider<LogisticListDetailPresenter> logisticListPresenterProvider;

  public LogisticListDetailFragment_MembersInjector(
      Provider<LogisticListDetailPresenter> logisticListPresenterProvider) {
    this.logisticListPresenterProvider = logisticListPresenterProvider;
  }

  public static MembersInjector<LogisticListDetailFragment> create(
      Provider<LogisticListDetailPresenter> logisticListPresenterProvider) {
    return new LogisticListDetailFragment_MembersInjector(logisticListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticListDetailFragment instance) {
    // Whether repeated injections share one presenter depends on the provider; with the
    // component's DoubleCheck provider they do.
    injectLogisticListPresenter(instance, logisticListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailFragment.mLogisticListPresenter")
  public static void injectLogisticListPresenter(LogisticListDetailFragment instance,
      LogisticListDetailPresenter logisticListPresenter) {
    // Plain field assignment; a null presenter is stored without complaint.
    instance.mLogisticListPresenter = logisticListPresenter;
  }
}
