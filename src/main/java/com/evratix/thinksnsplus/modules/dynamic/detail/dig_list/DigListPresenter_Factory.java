/*
 * Builds a DigListPresenter. The view goes through the constructor, and then get fills the base
 * and subclass members from the seven providers. Each get creates a new presenter, and
 * DaggerDigListComponent wraps this factory in DoubleCheck, which keeps the first one. Each
 * provider is read once per presenter, so an unscoped provider gives that presenter its own
 * object.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DigListPresenter_Factory implements Factory<DigListPresenter> {
  public final Provider<DigListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider;

  public final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * A second BaseDynamicRepository provider: one fills the inherited field, and this one fills the
   * field DigListPresenter declares. DaggerDigListComponent passes the same unscoped provider for
   * both, so the two fields get separate repository objects.
   */
  public final Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider;

  public DigListPresenter_Factory(Provider<DigListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider) {
    // Only stores the providers without calling them; nothing is built until get.
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryForAppProvider = baseDynamicRepositoryForAppProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.presenterDynamicRepositoryProvider = presenterDynamicRepositoryProvider;
  }

  @Override
  public DigListPresenter get() {
    DigListPresenter instance = newInstance(viewProvider.get());
    // Same order as DigListPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the application is set and before any repository is, so at that point
    // the application field is filled and the repository fields are still null.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Base class members go in before the subclass fields below.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryForAppProvider.get());
    DigListPresenter_MembersInjector.injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    DigListPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    DigListPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    DigListPresenter_MembersInjector.injectBaseDynamicRepository(instance, presenterDynamicRepositoryProvider.get());
    return instance;
  }

  public static DigListPresenter_Factory create(Provider<DigListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider) {
    return new DigListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryForAppProvider, followFansBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, userInfoRepositoryProvider, presenterDynamicRepositoryProvider);
  }

  /**
   * Only the view is a constructor argument, so a presenter from newInstance alone has all its
   * injected fields null until get fills them.
   */
  public static DigListPresenter newInstance(DigListContract.View view) {
    return new DigListPresenter(view);
  }
}
