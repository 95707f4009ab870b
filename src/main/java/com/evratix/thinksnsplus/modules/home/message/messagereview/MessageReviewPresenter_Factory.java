/*
 * Builds a new review-requests presenter on each get() call, so nothing is cached here. The view
 * goes to the constructor, while the application, the dynamic repository and the review repository
 * are taken from their providers at the moment they are needed. The steps after construction only
 * fill fields, so the presenter is not ready to load until get() returns; mRepository is lateinit,
 * and reading it earlier throws.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() runs the constructor with the view, then sets the inherited fields and the repository.
 */
@DaggerGenerated
public final class MessageReviewPresenter_Factory implements Factory<MessageReviewPresenter> {
  public final Provider<MessageReviewContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<MessageReviewRepository> repositoryProvider;

  public MessageReviewPresenter_Factory(Provider<MessageReviewContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageReviewRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageReviewPresenter get() {
    // The view has to come first because the presenter takes it in its constructor; every other
    // dependency is set on the finished object.
    MessageReviewPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // This field is set last; requestNetData and reviewRequest both read it, so neither may run
    // before get() has returned.
    instance.mRepository = repositoryProvider.get();
    return instance;
  }

  public static MessageReviewPresenter_Factory create(Provider<MessageReviewContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageReviewRepository> repositoryProvider) {
    return new MessageReviewPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, repositoryProvider);
  }

  public static MessageReviewPresenter newInstance(MessageReviewContract.View view) {
    return new MessageReviewPresenter(view);
  }
}
