/*
 * Fills the injectable fields of an InitPasswordPresenter that already exists, using four
 * Providers given at creation. injectMembers sets the base presenter's Application and then runs
 * its setup hook. It then sets the shared BaseDynamicRepository from the app-level base, and only
 * after that the presenter's own password and auth repositories. Each Provider's get is called
 * once per injectMembers call, so whether instances are shared across presenters depends on the
 * Providers passed in.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitPasswordPresenter_MembersInjector implements MembersInjector<InitPasswordPresenter> {
  // Providers are stored rather than values, so each injectMembers call fetches its values anew;
  // none of the four is checked for null here.
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public InitPasswordPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<InitPasswordPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InitPasswordPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(InitPasswordPresenter instance) {
    // The Application goes in before injectSetup runs, and all repositories go in after it. While
    // setup runs, the repository fields this injector fills are still unset, so keep that in mind
    // if you reorder these steps.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectPasswordRepository(instance, passwordRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  // This is static so a component can set the field directly without building this injector. It
  // assigns with no null check, and the field must be reachable from this package for the
  // assignment to compile.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordPresenter.mPasswordRepository")
  public static void injectPasswordRepository(InitPasswordPresenter instance,
      PasswordRepository passwordRepository) {
    instance.mPasswordRepository = passwordRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordPresenter.mAuthRepository")
  public static void injectAuthRepository(InitPasswordPresenter instance,
      AuthRepository authRepository) {
    instance.mAuthRepository = authRepository;
  }
}
