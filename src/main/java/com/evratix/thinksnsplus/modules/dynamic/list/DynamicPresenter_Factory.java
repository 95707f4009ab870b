/*
 * Creates a fully injected DynamicPresenter on each get(). Four dependencies are fetched and
 * passed to the constructor; then the application, the setup hook and the base dynamic repository
 * are applied as fields, in the same order DynamicPresenter_MembersInjector uses. No separate
 * member-injection pass is needed afterwards. The factory does not cache; DaggerDynamicComponent
 * wraps it in DoubleCheck to reuse one instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  public final Provider<DynamicContract.View> viewProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  public final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public DynamicPresenter_Factory(Provider<DynamicContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public DynamicPresenter get() {
    // The constructor runs before the three members below are set, so DynamicPresenter's
    // constructor cannot use the application or the base repository.
    DynamicPresenter instance = newInstance(viewProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get(), baseCircleRepositoryProvider.get(), commentRepositoryProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor, with application and repository providers last;
   * these two are used only for field injection.
   */
  public static DynamicPresenter_Factory create(Provider<DynamicContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new DynamicPresenter_Factory(viewProvider, sendDynamicDataBeanV2GreenDaoProvider, baseCircleRepositoryProvider, commentRepositoryProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * A plain constructor call with no field injection: an instance made only through this method
   * lacks the application, setup and repository steps that get() adds.
   */
  public static DynamicPresenter newInstance(DynamicContract.View rootView,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
      BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
    return new DynamicPresenter(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
  }
}
