/*
 * Fills the injectable members of an EditGoodsDetailPresenter that already exists. It sets the
 * Application and runs the setup call from the base presenter, assigns the dynamic repository from
 * the app base presenter, and assigns this presenter's shop and upload repositories. The view is
 * not among these, because it is a constructor argument. The two static helpers assign the
 * package-visible fields directly and are also called by the presenter factory, so both paths
 * write the same fields.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoodsDetailPresenter_MembersInjector implements MembersInjector<EditGoodsDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public EditGoodsDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  // Assigns the field directly, which requires mShopRepository to stay non-private. The annotation
  // records the field name, so renaming the field means updating this string as well.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mShopRepository")
  public static void injectShopRepository(EditGoodsDetailPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  // Same direct assignment for mUpLoadRepository. The field must stay non-private, and the
  // annotation string must match its name.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(EditGoodsDetailPresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }
}
