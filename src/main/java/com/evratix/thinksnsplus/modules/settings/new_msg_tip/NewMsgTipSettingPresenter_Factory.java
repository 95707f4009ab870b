/*
 * Creates a NewMsgTipSettingPresenter on demand from three Providers. The view is passed to the
 * constructor, while the Application and BaseDynamicRepository are set as fields afterwards. get
 * repeats the same field steps as the matching MembersInjector, so a presenter from either path
 * ends with the same fields set.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewMsgTipSettingPresenter_Factory implements Factory<NewMsgTipSettingPresenter> {
  public final Provider<NewMsgTipSettingContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewMsgTipSettingPresenter_Factory(Provider<NewMsgTipSettingContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public NewMsgTipSettingPresenter get() {
    // The constructor runs before any field injection, so constructor code sees the Application
    // and repository fields still unset.
    NewMsgTipSettingPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static NewMsgTipSettingPresenter_Factory create(
      Provider<NewMsgTipSettingContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new NewMsgTipSettingPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  // This only calls the constructor and injects no fields. Callers that use it directly, as
  // DaggerNewMsgTipSettingComponent does, must inject the fields themselves afterwards.
  public static NewMsgTipSettingPresenter newInstance(NewMsgTipSettingContract.View view) {
    return new NewMsgTipSettingPresenter(view);
  }
}
