/*
 * Creates a MessageConversationPresenter per get. The root view goes to the constructor, then a
 * members injector sets the application, BaseDynamicRepository and the presenter's lateinit
 * mRepository from their providers. Each call yields a separate presenter; nothing in this class
 * caches one.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageConversationPresenter_Factory implements Factory<MessageConversationPresenter> {
  public final Provider<MessageConversationContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<MessageConversationRepository> mRepositoryProvider;

  public MessageConversationPresenter_Factory(Provider<MessageConversationContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageConversationPresenter get() {
    // Until the injector below runs, mRepository is uninitialized, and reading that lateinit
    // property would throw.
    MessageConversationPresenter instance = newInstance(rootViewProvider.get());
    // A fresh injector is made per call, and all three member providers are read here once for
    // each presenter built.
    MessageConversationPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider,
        mRepositoryProvider).injectMembers(instance);
    return instance;
  }

  public static MessageConversationPresenter_Factory create(Provider<MessageConversationContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    return new MessageConversationPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, mRepositoryProvider);
  }

  /**
   * Skips member injection, so a presenter from here must be injected before requestNetData, which
   * reads mRepository.
   */
  public static MessageConversationPresenter newInstance(MessageConversationContract.View rootView) {
    return new MessageConversationPresenter(rootView);
  }
}
