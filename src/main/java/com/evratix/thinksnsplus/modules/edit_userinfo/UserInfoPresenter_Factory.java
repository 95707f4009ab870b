/*
 * Builds a UserInfoPresenter on each get(): the page goes into the constructor, then the
 * application, the base setup, the dynamic repository and the upload, shop and tag-store fields
 * are filled from their providers. The factory holds the providers rather than their values, so
 * each get() asks every provider again. Whether that yields a fresh object or a shared one depends
 * on how each was bound. create() builds the factory for a component, and newInstance() makes a
 * bare presenter with no members injected.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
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
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  public final Provider<UserInfoContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Only the page is a constructor argument; every other member is set after construction, so
    // the presenter's constructor cannot use any of them yet.
    UserInfoPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is injected and before the repository fields below are set,
    // so at that point it sees the application but not those fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These three fields are assigned directly, so they must stay visible to this package on
    // UserInfoPresenter and cannot be private.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mShopRepository = shopRepositoryProvider.get();
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoProvider.get();
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider,
        upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanGreenDaoProvider);
  }

  // The presenter returned here has none of the members that get() fills afterwards.
  public static UserInfoPresenter newInstance(UserInfoContract.View rootView) {
    return new UserInfoPresenter(rootView);
  }
}
