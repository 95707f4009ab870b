/*
 * Constructs a TSEditorPresenter and fills its injected members in one call. get() pulls the view
 * from the first provider to construct the presenter. It then pulls the application, the dynamic
 * repository and the upload repository from the providers held since create, writing each onto the
 * new instance through the member injectors. No instance is kept here, so every get() yields a new
 * presenter; DaggerTSEditorPresenterComponent wraps this factory in DoubleCheck to build it once.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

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
public final class TSEditorPresenter_Factory implements Factory<TSEditorPresenter> {
  public final Provider<TSEditorContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public TSEditorPresenter_Factory(Provider<TSEditorContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public TSEditorPresenter get() {
    // The view is fetched first because it is the only constructor argument; every later step can
    // act only on an instance that already exists.
    TSEditorPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no value. It runs after the application is set and before either
    // repository is injected.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    TSEditorPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static TSEditorPresenter_Factory create(Provider<TSEditorContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new TSEditorPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  // This only constructs the presenter, so a caller that uses it alone gets none of the fields
  // that get() sets.
  public static TSEditorPresenter newPresenter(TSEditorContract.View rootView) {
    return new TSEditorPresenter(rootView);
  }
}
