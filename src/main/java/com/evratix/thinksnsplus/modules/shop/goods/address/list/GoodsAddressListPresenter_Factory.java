/*
 * Produces a ready GoodsAddressListPresenter on each get. It constructs the presenter with the
 * contract view, then sets the application, runs the setup step and sets the BaseDynamicRepository
 * through the base-class injectors. The factory itself never caches. The component reaches a
 * single shared presenter only by wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  public final Provider<GoodsAddressListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public GoodsAddressListPresenter_Factory(
      Provider<GoodsAddressListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsAddressListPresenter get() {
    // The presenter must exist before the member steps below, which all act on this instance.
    GoodsAddressListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup receives just the instance and sits between the application and repository steps. This
    // matches GoodsAddressListPresenter_MembersInjector.injectMembers, so both routes produce the
    // same state.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GoodsAddressListPresenter_Factory create(
      Provider<GoodsAddressListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new GoodsAddressListPresenter_Factory(contractViewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Runs the constructor and nothing else. Callers that stop here get a presenter with none of the
   * inherited members or setup applied.
   */
  public static GoodsAddressListPresenter newInstance(GoodsAddressListContract.View contractView) {
    return new GoodsAddressListPresenter(contractView);
  }
}
