/*
 * Turns the contact-platform module's provideContractView method into a Factory for that screen's
 * contract view, which the component passes to the presenter factory as its view provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContactPlatformContractModule_ProvideContractView$app_releaseFactory implements Factory<ContactPlatformContract.View> {
  public final ContactPlatformContractModule module;

  public ContactPlatformContractModule_ProvideContractView$app_releaseFactory(
      ContactPlatformContractModule module) {
    this.module = module;
  }

  @Override
  public ContactPlatformContract.View get() {
    return provideContractView(module);
  }

  public static ContactPlatformContractModule_ProvideContractView$app_releaseFactory create(
      ContactPlatformContractModule module) {
    return new ContactPlatformContractModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ContactPlatformContract.View provideContractView(
      ContactPlatformContractModule instance) {
    // Each get calls the module again; a null view is rejected with a NullPointerException before
    // it can reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
