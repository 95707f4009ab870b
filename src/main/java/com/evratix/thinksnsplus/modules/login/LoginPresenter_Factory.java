/*
 * Dagger factory that builds a LoginPresenter. The constructor gets the view; then the
 * application, the setup step and the base dynamic repository are injected through the base
 * classes' injectors, and last the presenter's own three fields. Providers are held rather than
 * values, so each get asks every provider again and builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final Provider<LoginContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider;

  public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  public final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.accountBeanGreenDaoProvider = accountBeanGreenDaoProvider;
    this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
  }

  @Override
  public LoginPresenter get() {
    // Base-class members go in before the presenter's own fields; injectSetup is called after the
    // application is set and before any repository.
    LoginPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The three fields are package-visible, which lets this factory assign them directly.
    instance.mAccountBeanGreenDao = accountBeanGreenDaoProvider.get();
    instance.mVertifyCodeRepository = vertifyCodeRepositoryProvider.get();
    instance.mFeedTypeGreenDao = feedTypeGreenDaoProvider.get();
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static LoginPresenter_Factory create(Provider<LoginContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
    return new LoginPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, accountBeanGreenDaoProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoProvider);
  }

  /**
   * Only runs the constructor: a presenter made here has no injected fields until the steps in get
   * are applied.
   */
  public static LoginPresenter newInstance(LoginContract.View rootView) {
    return new LoginPresenter(rootView);
  }
}
