/*
 * Wraps one InfoListPresenterModule as a Factory of the info list view. Each get() asks that
 * module for its view and passes the result through a not-null check before returning it. The
 * static create and provideInfoListView let callers build the factory, or fetch the view straight
 * from a module without keeping a factory.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoListPresenterModule_ProvideInfoListViewFactory
    implements Factory<InfoListContract.View> {
  public final InfoListPresenterModule module;

  public InfoListPresenterModule_ProvideInfoListViewFactory(InfoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    return provideInfoListView(module);
  }

  public static InfoListPresenterModule_ProvideInfoListViewFactory create(
      InfoListPresenterModule module) {
    return new InfoListPresenterModule_ProvideInfoListViewFactory(module);
  }

  public static InfoListContract.View provideInfoListView(InfoListPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInfoListView());
  }
}
