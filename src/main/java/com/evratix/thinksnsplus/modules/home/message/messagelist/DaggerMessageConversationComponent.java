/*
 * Wires the message conversation screen and the choose-friend screen to their dependencies with
 * Dagger. A caller fills the Builder with a presenter module and an app component, and build()
 * passes both to the private constructor, which runs initialize() to chain providers. The app
 * component supplies the Application and ServiceManager. Those feed the dynamic repository, the
 * chat group DAO and the conversation repository, which together with the module's view feed one
 * cached conversation presenter. inject(MessageConversationFragment) hands that presenter to the
 * fragment, while inject(ChooseFriendActivity) builds a fresh ChooseFriendPresenter through the
 * create and inject helpers.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository_Factory;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessageConversationComponent implements MessageConversationComponent {
    public final DaggerMessageConversationComponent self;

    /**
     * Supplies the conversation view from the presenter module; it is read when the cached
     * presenter is first built, not at injection of later fragments.
     */
    public Provider<MessageConversationContract.View> viewProvider;

    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    public Provider<ChatGroupBeanGreenDaoImpl> chatGroupDaoProvider;

    public Provider<MessageConversationRepository> conversationRepositoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
     * same object; every fragment injected by one component instance shares a single
     * MessageConversationPresenter.
     */
    public Provider<MessageConversationPresenter> presenterProvider;

    /**
     * Kept so the create* helpers can ask the app component directly instead of going through the
     * providers set in initialize().
     */
    public final AppComponent appComponent;

    public final MessageConversationPresenterModule presenterModule;

    public static Builder builder() {
        return new Builder();
    }

    public final BaseDynamicRepository createDynamicRepository() {
        // Asks the app component for the ServiceManager on every call, so each call yields a new
        // repository; checkNotNullFromComponent throws a NullPointerException if the component
        // returns null.
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    public final MessageConversationRepository createMessageConversationRepository() {
        // Built with only the ServiceManager, then the chat group DAO is set by member injection
        // in injectMessageConversationRepository, whereas conversationRepositoryProvider passes
        // both to the factory at construction.
        return injectMessageConversationRepository(MessageConversationRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    public final ChatGroupBeanGreenDaoImpl createChatGroupDao() {
        // Each call creates a new DAO from the Application the app component returns.
        return new ChatGroupBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final ChooseFriendPresenter createChooseFriendPresenter(ChooseFriendActivity activity) {
        // This presenter takes its view from the activity's fragment and does not go through
        // presenterProvider. Each call builds a new ChooseFriendPresenter, so every activity
        // injection gets its own instance.
        return injectChooseFriendPresenter(ChooseFriendPresenter_Factory.newInstance(activity.getContanierFragment()));
    }

    public final void initialize(final MessageConversationPresenterModule presenterModuleParam,
            final AppComponent appComponentParam) {
        // Order matters: each provider is created from ones assigned above it, so moving a line
        // earlier would hand a null provider to a factory. No object is constructed here; the
        // factories only hold provider references until get() is called.
        this.viewProvider = MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory.create(presenterModuleParam);
        this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
        this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.chatGroupDaoProvider = ChatGroupBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.conversationRepositoryProvider = MessageConversationRepository_Factory.create(serviceManagerProvider, chatGroupDaoProvider);
        this.presenterProvider = DoubleCheck.provider(MessageConversationPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, conversationRepositoryProvider));
    }

    @Override
    public void inject(MessageConversationFragment fragment) {
        injectMessageConversationFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final ChooseFriendActivity injectChooseFriendActivity(ChooseFriendActivity instance) {
        // The presenter is created per activity and stored through the base activity's member
        // injector, so two activities never share one.
        BaseActivity_MembersInjector.injectPresenter(instance, createChooseFriendPresenter(instance));
        return instance;
    }

    @CanIgnoreReturnValue
    public final ChooseFriendPresenter injectChooseFriendPresenter(ChooseFriendPresenter instance) {
        // The application is injected before injectSetup runs, and the dynamic repository is injected
        // after it.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createDynamicRepository());
        return instance;
    }

    @CanIgnoreReturnValue
    public final MessageConversationFragment injectMessageConversationFragment(
            MessageConversationFragment instance) {
        // Calling get() on the cached provider means a second fragment injected by this component
        // receives the presenter the first fragment already holds.
        MessageConversationFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    public final MessageConversationRepository injectMessageConversationRepository(
            MessageConversationRepository instance) {
        BaseMessageRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, createChatGroupDao());
        return instance;
    }

    private DaggerMessageConversationComponent(
            MessageConversationPresenterModule presenterModuleParam,
            AppComponent appComponentParam) {
        // Fields are assigned before initialize() runs; initialize() reads its parameters, but the
        // create* helpers later rely on appComponent being set here.
        this.self = this;
        this.appComponent = appComponentParam;
        this.presenterModule = presenterModuleParam;
        initialize(presenterModuleParam, appComponentParam);
    }

    @Override
    public void inject(ChooseFriendActivity activity) {
        injectChooseFriendActivity(activity);
    }

    public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        public final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Each get() asks the app component again rather than caching, and fails with a
            // NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
        public final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Same pattern as the Application provider: no caching, and a null ServiceManager from
            // the component throws.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    public static final class Builder {
        /**
         * Both fields stay null until their setters run, which build() checks.
         */
        public MessageConversationPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(MessageConversationPresenterModule presenterModule) {
            // The value is stored through Preconditions.checkNotNull. Calling the setter again replaces the
            // previous module.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected at once with a NullPointerException rather than later at
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MessageConversationComponent build() {
            // build() throws an IllegalStateException if either setter was never called, so the
            // module and the app component are both required.
            Preconditions.checkBuilderRequirement(presenterModule, MessageConversationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build() returns a new component with its own providers, so presenters cached
            // by DoubleCheck are not shared across components.
            return new DaggerMessageConversationComponent(presenterModule, appComponent);
        }
    }
}
