/*
 * Builds and holds the object graph for the complete-account screen, then hands its activity a
 * ready presenter. A Builder collects a CompleteAccountPresenterModule and an AppComponent, and
 * the private constructor turns them into a chain of providers inside initialize. The Application
 * and ServiceManager come from the AppComponent through two small adapter providers. The DAOs and
 * repositories come from factory providers that this component does not cache. Only the presenter
 * provider is wrapped in DoubleCheck, so one component instance keeps one presenter. Nothing is
 * built at construction time: the graph is resolved only when inject asks the presenter provider
 * for its value.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
    /**
     * Supplies the screen's view; it comes from the module given to the Builder, so every
     * presenter built here talks to that one view.
     */
    public Provider<CompleteAccountContract.View> contractViewProvider;

    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

    public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

    public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

    public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

    public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

    public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdDaoProvider;

    public Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;

    public Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;

    public Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;

    public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanDaoProvider;

    public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanDaoProvider;

    public Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;

    public Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Assigned last in initialize because it depends on six of the providers above; holds a
     * DoubleCheck so repeated get calls return the first presenter built.
     */
    public Provider<CompleteAccountPresenter> completeAccountPresenterProvider;

    public final DaggerCompleteAccountComponent completeAccountComponent = this;

    /**
     * Only reachable through Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize never receives null for either.
     */
    private DaggerCompleteAccountComponent(
            CompleteAccountPresenterModule completeAccountPresenterModuleParam,
            AppComponent appComponentParam) {
        initialize(completeAccountPresenterModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: every provider must be assigned before it is passed to a factory,
     * because Java would pass the still-null field otherwise. For example, authRepositoryProvider
     * must exist before userInfoRepositoryProvider, and both before
     * completeAccountPresenterProvider.
     */
    public final void initialize(
            final CompleteAccountPresenterModule completeAccountPresenterModuleParam,
            final AppComponent appComponentParam) {
        // The module's view factory is wrapped as a provider, so the view is read from the module
        // only when the presenter is actually built.
        this.contractViewProvider =
                CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory
                        .create(completeAccountPresenterModuleParam);
        // The adapters keep a reference to the AppComponent and call it on each get, instead of
        // reading the Application or ServiceManager up front.
        this.applicationProvider =
                new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
        this.serviceManagerProvider =
                new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
        // BaseDynamicRepository needs only the ServiceManager, so its factory can be created as
        // soon as serviceManagerProvider exists.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Each of the thirteen DAO factories below takes only the Application provider. None of
        // them is wrapped in DoubleCheck, so this component keeps no DAO instance of its own.
        this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.dynamicDetailBeanDaoProvider =
                DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.dynamicCommentBeanDaoProvider =
                DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.hotExcluedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
        this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
        this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.systemConversationBeanDaoProvider =
                SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.rechargeSuccessBeanDaoProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
        this.userTagBeanDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
        // Receives the ServiceManager, the Application and all thirteen DAO providers, in the
        // order the factory's create method declares them. Reordering or dropping one breaks the
        // call.
        this.authRepositoryProvider =
                AuthRepository_Factory.create(
                        serviceManagerProvider,
                        applicationProvider,
                        userInfoBeanDaoProvider,
                        dynamicDetailBeanDaoProvider,
                        topDynamicBeanDaoProvider,
                        dynamicToolBeanDaoProvider,
                        dynamicCommentBeanDaoProvider,
                        hotExcluedIdDaoProvider,
                        feedTypeDaoProvider,
                        digedBeanDaoProvider,
                        commentedBeanDaoProvider,
                        systemConversationBeanDaoProvider,
                        rechargeSuccessBeanDaoProvider,
                        circleListBeanDaoProvider,
                        userTagBeanDaoProvider);
        // Depends on authRepositoryProvider, which is why this line must come after the
        // AuthRepository factory is assigned.
        this.userInfoRepositoryProvider =
                UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
        // DoubleCheck builds the presenter on the first get and returns that same object
        // afterwards. If one component injects two activities, both get the same presenter and so
        // the same view from the module.
        this.completeAccountPresenterProvider =
                DoubleCheck.provider(
                        CompleteAccountPresenter_Factory.create(
                                contractViewProvider,
                                applicationProvider,
                                baseDynamicRepositoryProvider,
                                userInfoRepositoryProvider,
                                authRepositoryProvider,
                                userInfoBeanDaoProvider));
    }

    /**
     * Implements the CompleteAccountComponent contract by delegating to the typed helper below.
     */
    @Override
    public void inject(CompleteAccountActivity completeAccountActivity) {
        injectCompleteAccountActivity(completeAccountActivity);
    }

    @CanIgnoreReturnValue
    public final CompleteAccountActivity injectCompleteAccountActivity(
            CompleteAccountActivity instance) {
        // This get is the point where the whole chain runs: on the first injection the view,
        // Application, repositories and DAOs are all resolved to build the presenter.
        BaseActivity_MembersInjector.injectPresenter(
                instance, completeAccountPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build; each rejects null at once, and build rejects any
     * that was never set.
     */
    public static final class Builder {
        public CompleteAccountPresenterModule completeAccountPresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder completeAccountPresenterModule(
                CompleteAccountPresenterModule completeAccountPresenterModule) {
            // checkNotNull throws a NullPointerException here, at the setter, rather than letting
            // a null module reach the constructor.
            this.completeAccountPresenterModule = Preconditions.checkNotNull(completeAccountPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CompleteAccountComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when a
            // setter was skipped, so a half-configured component is never constructed.
            Preconditions.checkBuilderRequirement(completeAccountPresenterModule, CompleteAccountPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCompleteAccountComponent(completeAccountPresenterModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.Application() to a Provider. checkNotNullFromComponent throws if the
     * AppComponent returns null, so a null Application never reaches the DAO factories.
     */
    public static final class com_evratix_thinksnsplus_base_AppComponent_Application
            implements Provider<Application> {
        public final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    /**
     * Same adapter for ServiceManager. BaseDynamicRepository, AuthRepository and
     * UserInfoRepository all read the ServiceManager through this one provider.
     */
    public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
            implements Provider<ServiceManager> {
        public final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
