/*
 * Exposes the view held by EditGoodsDetailPresenterModule as a Provider, so the presenter factory
 * can use it as its constructor argument. get() calls the module each time without caching. In the
 * component it is read only by the cached presenter provider, so the module is asked once per
 * component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<EditGoodsDetailContract.View> {
  public final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(
      EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    return provideContractView(module);
  }

  public static EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // Static so callers can apply the null check without a factory object. A null view from the
  // module throws NullPointerException here, instead of reaching the presenter's constructor.
  public static EditGoodsDetailContract.View provideContractView(
      EditGoodsDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
