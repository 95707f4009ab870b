/*
 * Builds InitPasswordPresenter instances. get passes the view provider's value to the constructor,
 * then fills the presenter's injected fields from the Application, BaseDynamicRepository,
 * PasswordRepository and AuthRepository providers. Each get yields a new presenter. Any sharing
 * comes from whoever wraps this factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InitPasswordPresenter_Factory implements Factory<InitPasswordPresenter> {
  public final Provider<InitPasswordContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public InitPasswordPresenter_Factory(Provider<InitPasswordContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InitPasswordPresenter get() {
    // The constructor runs first so the members injector has an instance to fill. Until the next
    // line, the injected fields are unset.
    InitPasswordPresenter instance = newInstance(rootViewProvider.get());
    // A new members injector is created on every get, over the same four providers.
    InitPasswordPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider,
        passwordRepositoryProvider, authRepositoryProvider).injectMembers(instance);
    return instance;
  }

  public static InitPasswordPresenter_Factory create(
      Provider<InitPasswordContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InitPasswordPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Only the view goes through the constructor; every other dependency arrives as a field.
   */
  public static InitPasswordPresenter newInstance(InitPasswordContract.View rootView) {
    return new InitPasswordPresenter(rootView);
  }
}
