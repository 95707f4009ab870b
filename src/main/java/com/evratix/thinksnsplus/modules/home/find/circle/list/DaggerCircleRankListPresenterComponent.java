/*
 * Builds the object graph for the circle rank list screen and injects its fragment. Builder
 * collects a CircleRankListPresenterModule and an AppComponent, and build creates the component,
 * whose constructor runs initialize to wire a chain of providers. The application and service
 * manager come from the AppComponent, the DAO providers wrap the application, and those feed the
 * auth, user info, reward and dynamic repositories. The presenter provider sits at the end of that
 * chain and is memoized, so inject hands every fragment passed to one component the same presenter
 * instance.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCircleRankListPresenterComponent implements CircleRankListPresenterComponent {
  public final DaggerCircleRankListPresenterComponent self = this;

  public Provider<CircleRankListContract.View> provideContractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  public Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  /**
   * The only field wrapped in DoubleCheck; every other provider here either builds a new object or
   * re-asks the AppComponent on each get.
   */
  public Provider<CircleRankListPresenter> circleRankListPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both arguments
   * are non-null before this runs.
   */
  private DaggerCircleRankListPresenterComponent(CircleRankListPresenterModule circleRankListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(circleRankListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create call captures the provider objects
   * held in the fields at that moment. Moving the authRepositoryProvider line above the thirteen
   * DAO lines, for example, would hand AuthRepository_Factory null providers in place of the DAO
   * ones. No repository or presenter is built here; each factory waits until its get is called.
   */
  public final void initialize(final CircleRankListPresenterModule circleRankListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractViewProvider = CircleRankListPresenterModule_ProvideContractViewFactory.create(circleRankListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The dynamic repository needs only the service manager, so it can be wired before any DAO
    // provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Each of the thirteen DAO providers depends only on the application provider.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Takes the service manager, the application and all thirteen DAO providers, so every one of
    // them must already be assigned above this line.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // The reward repository takes the service manager and the user info repository, which itself
    // wraps the auth repository. As none of these are cached, each reward repository request can
    // build a new user info and auth repository underneath.
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck keeps the first presenter built, so later gets on this component return that
    // same object. The view, application and both repositories are resolved only on that first
    // get.
    this.circleRankListPresenterProvider = DoubleCheck.provider(CircleRankListPresenter_Factory.create(provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider));
  }

  @Override
  public void inject(CircleRankListFragment circleRankListFragment) {
    injectCircleRankListFragment(circleRankListFragment);
  }

  /**
   * Returns the instance for chaining, and the annotation lets callers such as inject discard it.
   * The presenter comes from the cached provider, so every fragment injected through one component
   * shares a presenter.
   */
  @CanIgnoreReturnValue
  public final CircleRankListFragment injectCircleRankListFragment(
      CircleRankListFragment instance) {
    CircleRankListFragment_MembersInjector.injectMPresenter(instance, circleRankListPresenterProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent for its Application on every get rather than storing it. A null result
   * throws NullPointerException through checkNotNullFromComponent, so a misconfigured AppComponent
   * shows up at first use, not at build.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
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
   * Same pattern for ServiceManager: it is fetched from the AppComponent per get and null-checked.
   * All four repository factories in initialize reach the service through this adapter.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Both setters are required. Each rejects null at once with NullPointerException, a second call
   * replaces the earlier value, and build throws IllegalStateException if either was never set.
   */
  public static final class Builder {
    public CircleRankListPresenterModule circleRankListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder circleRankListPresenterModule(
        CircleRankListPresenterModule circleRankListPresenterModule) {
      this.circleRankListPresenterModule = Preconditions.checkNotNull(circleRankListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call creates a separate component with its own providers, so presenters are shared
     * only within one built component.
     */
    public CircleRankListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(circleRankListPresenterModule, CircleRankListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleRankListPresenterComponent(circleRankListPresenterModule, appComponent);
    }
  }
}
