/*
 * Produces fully injected UsersCardPresenter instances from three providers. get asks the view
 * provider for a view and constructs the presenter through newInstance. It then sets the
 * application, runs the setup call and sets the repository, querying each provider once per call.
 * newInstance on its own only constructs the presenter and leaves its members unset. Callers that
 * use it alone, as the card component does, must inject the members themselves.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
  public final Provider<UsersCardrContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public UsersCardPresenter_Factory(Provider<UsersCardrContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersCardPresenter get() {
    // Each get builds a new presenter; the factory holds only providers, never an instance.
    UsersCardPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repository is set last, after injectSetup, in the same order the card component uses.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UsersCardPresenter_Factory create(
      Provider<UsersCardrContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new UsersCardPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  public static UsersCardPresenter newInstance(UsersCardrContract.View view) {
    return new UsersCardPresenter(view);
  }
}
