/*
 * Fills the injectable fields of a MessageConversationPresenter from three providers. The
 * inherited base-presenter and app-base-presenter fields are handed to their own injectors, and
 * only the repository field is set here. Each injectMembers call takes a value from every provider
 * through get(), so whether presenters share an application or repository depends on the providers
 * passed in.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageConversationPresenter_MembersInjector implements MembersInjector<MessageConversationPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<MessageConversationRepository> mRepositoryProvider;

  public MessageConversationPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  // Static factory that does the same as the constructor, so callers can obtain the injector
  // through the MembersInjector interface without naming this class's constructor.
  public static MembersInjector<MessageConversationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    return new MessageConversationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageConversationPresenter instance) {
    // Base-presenter members come first, and the no-argument setup step runs only after the
    // application field has been assigned. The app-level repository and then this class's own
    // repository follow in that order.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  // Static so the field can be set alone. It assigns the field directly, so mRepository must be
  // visible from this package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter.mRepository")
  public static void injectMRepository(MessageConversationPresenter instance,
      MessageConversationRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
