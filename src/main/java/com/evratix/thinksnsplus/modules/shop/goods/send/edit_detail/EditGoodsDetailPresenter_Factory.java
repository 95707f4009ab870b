/*
 * Creates an EditGoodsDetailPresenter in two stages: the constructor receives the view, and then
 * member injection sets the Application, runs a setup call and assigns three repositories. The
 * five providers come from the component's initialize. Each get() pulls a value from every
 * provider and returns a new presenter, so single-instance behaviour comes only from the caching
 * wrapper the component puts around this factory. The member steps reuse the static helpers of the
 * member injectors.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<EditGoodsDetailContract.View> viewProvider;

  public EditGoodsDetailPresenter_Factory(Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // Only the view reaches the constructor, so the constructor runs before the application or any
    // repository is set on the instance.
    EditGoodsDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The setup call runs after the Application is assigned but before any repository field is
    // set, so at that point it can see the Application only.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These two static helpers are shared with EditGoodsDetailPresenter_MembersInjector, so
    // presenters built here and presenters filled by that injector end up with the same fields
    // set.
    EditGoodsDetailPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    EditGoodsDetailPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static EditGoodsDetailPresenter_Factory create(
      Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  // Constructor injection only. A presenter made through this method has no application or
  // repositories until a members injector is applied to it.
  public static EditGoodsDetailPresenter newInstance(EditGoodsDetailContract.View view) {
    return new EditGoodsDetailPresenter(view);
  }
}
