/*
 * Fills the injectable members of an AtUserListPresenter whose constructor was already called
 * elsewhere. injectMembers uses the same three steps, in the same order, as
 * AtUserListPresenter_Factory.get(). It holds no view provider, because the view only reaches the
 * presenter through its constructor.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AtUserListPresenter_MembersInjector implements MembersInjector<AtUserListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public AtUserListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AtUserListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new AtUserListPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AtUserListPresenter instance) {
    // Both providers are read on every call, so injecting two presenters gives each whatever its
    // provider returns at that moment.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
