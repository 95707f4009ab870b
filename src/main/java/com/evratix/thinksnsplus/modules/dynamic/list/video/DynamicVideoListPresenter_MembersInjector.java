/*
 * Applies the three post-construction steps of DynamicVideoListPresenter_Factory to a presenter
 * that already exists: Application, then injectSetup, then BaseDynamicRepository, in that order.
 * It never touches the contract view, which only the constructor receives. Each injectMembers call
 * fetches from both providers again, so calling it twice on one presenter repeats all three steps
 * with fresh provider results.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicVideoListPresenter_MembersInjector implements MembersInjector<DynamicVideoListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public DynamicVideoListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DynamicVideoListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new DynamicVideoListPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
