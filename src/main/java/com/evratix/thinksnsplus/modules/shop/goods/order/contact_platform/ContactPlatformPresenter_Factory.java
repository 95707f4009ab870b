/*
 * Constructs a contact-platform presenter from its view and then injects the application, a setup
 * step, and three repositories in a set order. It shares its field-setting helpers with
 * BasePresenter_MembersInjector, AppBasePresenter_MembersInjector and
 * ContactPlatformPresenter_MembersInjector, so both injection routes assign the same fields. get
 * returns a new presenter on each call; the one-per-component behaviour comes from the DoubleCheck
 * wrapper the component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactPlatformPresenter_Factory implements Factory<ContactPlatformPresenter> {
  public final Provider<ContactPlatformContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ContactPlatformPresenter_Factory(
      Provider<ContactPlatformContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public ContactPlatformPresenter get() {
    // The view is the only constructor argument; the remaining dependencies arrive afterwards, so
    // code in the constructor cannot use the application or any repository.
    ContactPlatformPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Called after injectApplication and before any repository is assigned, so setup sees the
    // application but none of the three repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ContactPlatformPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    ContactPlatformPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without calling them; nothing is fetched until get runs.
   */
  public static ContactPlatformPresenter_Factory create(
      Provider<ContactPlatformContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ContactPlatformPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  public static ContactPlatformPresenter newInstance(ContactPlatformContract.View view) {
    return new ContactPlatformPresenter(view);
  }
}
