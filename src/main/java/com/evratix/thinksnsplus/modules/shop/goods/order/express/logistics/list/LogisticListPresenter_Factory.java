/*
 * Builds a LogisticListPresenter from four providers. The view goes to the constructor, and the
 * application and both repositories are then set on the new instance. Each get makes a new
 * presenter and calls every provider once; the component wraps this factory in DoubleCheck to keep
 * a single presenter. The setting steps match LogisticListPresenter_MembersInjector.injectMembers,
 * so any change to the injected members has to be made in both places.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  public final Provider<LogisticListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenter_Factory(Provider<LogisticListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    this.contractViewProvider = contractViewProvider;

    this.applicationProvider = applicationProvider;

    this.dynamicRepositoryProvider = dynamicRepositoryProvider;

    this.shopRepositoryProvider = shopRepositoryProvider;

  }

  @Override
  public LogisticListPresenter get() {

    // The view is the only constructor argument, so the constructor runs before any of the fields
    // below are set.
    LogisticListPresenter instance = newInstance(contractViewProvider.get());

    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());

    // Runs after the application is set and before either repository is set, so only the view and
    // the application are present on the instance at that point.
    BasePresenter_MembersInjector.injectSetup(instance);

    // Both repositories are set last, so code reached from the constructor or from injectSetup
    // still sees them unset.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());

    LogisticListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());

    return instance;

  }

  public static LogisticListPresenter_Factory create(Provider<LogisticListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    return new LogisticListPresenter_Factory(contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);

  }

  /**
   * Creates the presenter with only its view; the other members stay unset until get or a
   * MembersInjector fills them.
   */
  public static LogisticListPresenter newInstance(LogisticListContract.View rootView) {

    return new LogisticListPresenter(rootView);

  }
}
