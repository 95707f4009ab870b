/*
 * Fills the members of a ChooseAudioListPresenter that already exists: the application, then the
 * setup call, then the base dynamic repository. The providers are resolved again on every
 * injectMembers call. ChooseAudioListPresenter_Factory performs the same three steps itself after
 * construction instead of calling this class.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAudioListPresenter_MembersInjector implements MembersInjector<ChooseAudioListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public ChooseAudioListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<ChooseAudioListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new ChooseAudioListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider);
  }

  // The order matches ChooseAudioListPresenter_Factory.get, so the application is set before
  // injectSetup runs on both paths.
  @Override
  public void injectMembers(ChooseAudioListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }
}
