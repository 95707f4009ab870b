/*
 * Dagger factory that builds a FindPasswordPresenter. The view goes to the constructor; then the
 * application, the setup step and the base dynamic repository come in through the base classes'
 * injectors, and last the PasswordRepository field. Every get asks the providers again, so each
 * call gives a new presenter.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  public final Provider<FindPasswordContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public FindPasswordPresenter_Factory(Provider<FindPasswordContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    FindPasswordPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The field is package-visible, so it can be set here directly; it stays null until this line,
    // so the presenter's constructor can't use it.
    instance.mPasswordRepository = passwordRepositoryProvider.get();
    return instance;
  }

  /**
   * Takes the four providers in the constructor's order.
   */
  public static FindPasswordPresenter_Factory create(Provider<FindPasswordContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new FindPasswordPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider);
  }

  /**
   * Constructor only: none of the steps in get are applied to a presenter made here.
   */
  public static FindPasswordPresenter newInstance(FindPasswordContract.View rootView) {
    return new FindPasswordPresenter(rootView);
  }
}
