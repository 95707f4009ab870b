/*
 * Produces CreateQATopicPresenter instances. get constructs the presenter with the view from
 * viewProvider, then injects the Application, runs the injectSetup step and sets the
 * BaseDynamicRepository, in that order. create only stores the three providers. No value is
 * requested until get is called, and each get asks every provider again.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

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
    "rawtypes"
})
public final class CreateQATopicPresenter_Factory implements Factory<CreateQATopicPresenter> {
  public final Provider<CreateQATopicContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CreateQATopicPresenter_Factory(Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static CreateQATopicPresenter_Factory create(
      Provider<CreateQATopicContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new CreateQATopicPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  // No member injection happens here. mContext and mBaseDynamicRepository stay unset, so
  // createOrEditTopic would have neither.
  public static CreateQATopicPresenter newInstance(CreateQATopicContract.View view) {
    return new CreateQATopicPresenter(view);
  }

  @Override
  public CreateQATopicPresenter get() {
    // The view reaches the presenter through its @Inject constructor. The Application and the
    // repository arrive only after construction, so code in the constructor cannot rely on them.
    CreateQATopicPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }
}
