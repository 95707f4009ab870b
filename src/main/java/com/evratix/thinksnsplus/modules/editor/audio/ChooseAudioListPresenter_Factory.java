/*
 * Builds a ChooseAudioListPresenter. get() takes the view from the first provider to construct it,
 * then sets the application, runs the setup step and sets the base dynamic repository from the
 * other two providers. Unlike TSEditorPresenter_Factory there is no upload repository, so only the
 * members injected through the base injectors are filled. No instance is kept, so each get()
 * returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAudioListPresenter_Factory implements Factory<ChooseAudioListPresenter> {
  public final Provider<ChooseAudioListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public ChooseAudioListPresenter_Factory(Provider<ChooseAudioListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public ChooseAudioListPresenter get() {
    // The view comes first because it is the only constructor argument; every later step acts on
    // the built instance.
    ChooseAudioListPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup receives no value and sits between the application step and the repository step,
    // the same position it has in the editor factory.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseAudioListPresenter_Factory create(
      Provider<ChooseAudioListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new ChooseAudioListPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider);
  }

  public static ChooseAudioListPresenter newPresenter(ChooseAudioListContract.View rootView) {
    return new ChooseAudioListPresenter(rootView);
  }
}
