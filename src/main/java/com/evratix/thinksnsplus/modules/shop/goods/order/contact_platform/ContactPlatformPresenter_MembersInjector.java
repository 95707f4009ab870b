/*
 * Applies the contact-platform presenter's member injection to an existing instance, mirroring the
 * post-construction steps of ContactPlatformPresenter_Factory. Each injectMembers call pulls fresh
 * values from the four providers, fills the inherited members through the base helpers, then sets
 * the two repositories declared on the presenter. The two static setters below are the same ones
 * the factory calls, so they are the single point where those fields are written.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactPlatformPresenter_MembersInjector implements MembersInjector<ContactPlatformPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ContactPlatformPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<ContactPlatformPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ContactPlatformPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactPlatformPresenter instance) {
    // Base-class members are injected before subclass ones: application, setup, base dynamic
    // repository, then shop and upload repositories.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Takes no provider value and runs with the application set but before any repository is
    // assigned, so those fields are still unset when it runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so mShopRepository has to remain
   * accessible from this package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformPresenter.mShopRepository")
  public static void injectShopRepository(ContactPlatformPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  /**
   * Stores the provider's value as given, with no null check on this path.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(ContactPlatformPresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }
}
