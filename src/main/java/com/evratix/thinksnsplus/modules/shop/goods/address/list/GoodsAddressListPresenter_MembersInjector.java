/*
 * Fills the inherited members of a GoodsAddressListPresenter built elsewhere. In order, it sets
 * the application from the first provider, runs the setup step, and sets the BaseDynamicRepository
 * from the second provider. The contract view goes through the constructor, so it is absent here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListPresenter_MembersInjector implements MembersInjector<GoodsAddressListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public GoodsAddressListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GoodsAddressListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new GoodsAddressListPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListPresenter instance) {
    // Both providers are consulted once per injectMembers call, and the three steps run in the
    // same order as GoodsAddressListPresenter_Factory.get.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
