/*
 * Creates an AddGoodsAddressPresenter from three Providers. The view goes into the constructor,
 * and the Application and BaseDynamicRepository are then set as inherited fields. The component
 * wraps this factory in a caching Provider, so there get is reached once per component; used
 * alone, every get builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddGoodsAddressPresenter_Factory implements Factory<AddGoodsAddressPresenter> {
  public final Provider<AddGoodsAddressContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_Factory(Provider<AddGoodsAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public AddGoodsAddressPresenter get() {
    // The constructor runs first, so the Application and repository fields are unset while it
    // executes. Setup runs after the Application is set and before the repository is set.
    AddGoodsAddressPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static AddGoodsAddressPresenter_Factory create(
      Provider<AddGoodsAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new AddGoodsAddressPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  // This only calls the constructor and leaves all injected fields empty.
  public static AddGoodsAddressPresenter newInstance(AddGoodsAddressContract.View view) {
    return new AddGoodsAddressPresenter(view);
  }
}
