/*
 * Fills the injectable fields of a DigListPresenter that already exists, using six providers
 * stored at construction. injectMembers first runs the presenter base-class steps (application,
 * then the setup hook, then the app-level dynamic repository) and then writes the four fields
 * DigListPresenter declares itself. Each provider's get() is called exactly once per injectMembers
 * call. Two providers have the same BaseDynamicRepository type: one feeds the AppBasePresenter
 * step and the other feeds DigListPresenter's own mBaseDynamicRepository field. The static inject
 * methods each write one field directly, so a component can also call them one by one.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DigListPresenter_MembersInjector implements MembersInjector<DigListPresenter> {
  public final Provider<Application> applicationProvider;

  /**
   * Feeds the AppBasePresenter injection step; the presenter's own repository field uses
   * presenterDynamicRepositoryProvider instead, and whether both yield the same object depends
   * only on the providers passed in.
   */
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider;

  public final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider;

  public DigListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryForAppProvider = baseDynamicRepositoryForAppProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.presenterDynamicRepositoryProvider = presenterDynamicRepositoryProvider;
  }

  /**
   * Argument order must match the constructor; because two arguments share the
   * BaseDynamicRepository type, swapping them still compiles but sends each repository to the
   * other field.
   */
  public static MembersInjector<DigListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryForAppProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseDynamicRepository> presenterDynamicRepositoryProvider) {
    return new DigListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryForAppProvider, followFansBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, userInfoRepositoryProvider, presenterDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DigListPresenter instance) {
    // Base-class steps run first: the application is assigned before the no-argument setup hook
    // runs, so the hook is invoked with that field already set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryForAppProvider.get());
    // The subclass fields are set only after all base-class injection, in the order DAO, DAO, user
    // repository, dynamic repository.
    injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    // Uses the second repository provider, separate from the one used at the app-base step above.
    injectBaseDynamicRepository(instance, presenterDynamicRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field the method writes; since it assigns the field directly,
   * that field cannot be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mFollowFansBeanGreenDao")
  public static void injectFollowFansBeanGreenDao(DigListPresenter instance,
      FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao) {
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(DigListPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(DigListPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListPresenter.mBaseDynamicRepository")
  public static void injectBaseDynamicRepository(DigListPresenter instance,
      BaseDynamicRepository mBaseDynamicRepository) {
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }
}
