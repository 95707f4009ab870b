/*
 * Builds the dependency graph for the message review screen and puts a MessageReviewPresenter into
 * a MessageReviewActivity. The Application and ServiceManager come from an AppComponent. Factories
 * then layer on them: DAOs take the application, and repositories take the service manager and
 * each other. The presenter factory sits at the top. The Builder must receive both the presenter
 * module and the AppComponent before build(), and the constructor runs initialize once to wire
 * every provider. Only the presenter provider is memoized, so its repositories and DAOs are
 * created once, when the presenter is first requested.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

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
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageReviewComponent implements MessageReviewComponent {
  public final DaggerMessageReviewComponent messageReviewComponent = this;

  // Supplies the view the presenter reports to, taken from the module passed to the Builder.
  public Provider<MessageReviewContract.View> viewProvider;

  public Provider<Application> ApplicationProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServiceManager> serviceManagerProvider;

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

  public Provider<MessageReviewRepository> messageReviewRepositoryProvider;

  public Provider<MessageReviewPresenter> messageReviewPresenterProvider;

  // Private, so the only way in is Builder.build(), which has already checked that both arguments
  // are present.
  private DaggerMessageReviewComponent(MessageReviewPresenterModule messageReviewPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(messageReviewPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each factory captures the provider fields as they are when it
  // is created. authRepositoryProvider receives the service manager, the application and all 13
  // DAO providers (15 arguments), so all of them must be assigned above it. Moving it higher would
  // hand it null providers.
  public final void initialize(final MessageReviewPresenterModule messageReviewPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory.create(messageReviewPresenterModuleParam);
    // These adapters query the AppComponent on each get() instead of caching the result.
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The app-level dynamic repository depends only on the service manager, not on any local DAO.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Every DAO factory from here through userTagBeanDaoProvider takes only the application
    // provider.
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.hotExcluedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(ApplicationProvider);
    this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(ApplicationProvider);
    this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.systemConversationBeanDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.rechargeSuccessBeanDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.userTagBeanDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, ApplicationProvider, userInfoBeanDaoProvider, dynamicDetailBeanDaoProvider, topDynamicBeanDaoProvider, dynamicToolBeanDaoProvider, dynamicCommentBeanDaoProvider, hotExcluedIdDaoProvider, feedTypeDaoProvider, digedBeanDaoProvider, commentedBeanDaoProvider, systemConversationBeanDaoProvider, rechargeSuccessBeanDaoProvider, circleListBeanDaoProvider, userTagBeanDaoProvider);
    // Repository chain: the message review repository needs the user info repository, which in
    // turn needs the auth repository built above.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    this.messageReviewRepositoryProvider = MessageReviewRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck.provider caches the first presenter it builds and returns that same instance on
    // every later get(). If one component injects two MessageReviewActivity instances, both
    // receive the same presenter. The unscoped factories beneath it are therefore invoked only on
    // that first call.
    this.messageReviewPresenterProvider = DoubleCheck.provider(MessageReviewPresenter_Factory.create(viewProvider, ApplicationProvider, baseDynamicRepositoryProvider, messageReviewRepositoryProvider));
  }

  @Override
  public void inject(MessageReviewActivity messageReviewActivity) {
    injectMessageReviewActivity(messageReviewActivity);
  }

  // The return value only allows chaining and may be ignored. The presenter is the only member
  // this component sets on the activity, through the base activity's injector.
  @CanIgnoreReturnValue
  public final MessageReviewActivity injectMessageReviewActivity(MessageReviewActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, messageReviewPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once, and build() rejects a
  // setter that was never called.
  public static final class Builder {
    public MessageReviewPresenterModule messageReviewPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder messageReviewPresenterModule(
        MessageReviewPresenterModule messageReviewPresenterModule) {
      // checkNotNull throws NullPointerException here, at the call, rather than later during
      // wiring.
      this.messageReviewPresenterModule = Preconditions.checkNotNull(messageReviewPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * builder().messageReviewPresenterModule(m).build() fails on AppComponent.class.
     */
    public MessageReviewComponent build() {
      Preconditions.checkBuilderRequirement(messageReviewPresenterModule, MessageReviewPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageReviewComponent(messageReviewPresenterModule, appComponent);
    }
  }

  // Adapts the AppComponent's Application() method to a Provider so the factories in initialize
  // can consume it.
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
      // a null application never reaches a DAO or the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Same adapter pattern for the ServiceManager used by every repository factory in initialize.
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // The AppComponent is asked again on every get(), and a null result throws
      // NullPointerException instead of being passed to a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
