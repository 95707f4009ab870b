/*
 * Wires the dynamic detail screen: initialize assembles providers for the view, the sharing
 * policy, a set of repositories, a chain of local DAOs and the presenter, and inject gives
 * DynamicDetailActivity that presenter. Every repository receives the parent AppComponent's
 * ServiceManager, and every DAO receives its Application, both read through small adapter
 * providers. AuthRepository gathers most of the DAOs, UserInfoRepository is built on
 * AuthRepository, and BaseRewardRepository on UserInfoRepository; through that three-level chain
 * the DAOs reach the presenter. Only the presenter provider is wrapped in DoubleCheck, so one
 * presenter is shared by all injections through a component instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDynamicDetailPresenterCompnent implements DynamicDetailPresenterCompnent {
  public final DaggerDynamicDetailPresenterCompnent self = this;

  /**
   * Each provider field stays null until initialize runs from the constructor; after that each
   * holds one node of the graph.
   */
  public Provider<DynamicDetailContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

  public Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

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

  public Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  public Provider<SharePolicy> sharePolicyProvider;

  public Provider<CommentRepository> commentRepositoryProvider;

  /**
   * This is the only field wrapped in DoubleCheck; every other provider here is used exactly as
   * its factory created it.
   */
  public Provider<DynamicDetailPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that all three
   * arguments are set.
   */
  private DaggerDynamicDetailPresenterCompnent(
      DynamicDetailPresenterModule dynamicDetailPresenterModuleParam,
      ShareModule shareModuleParam, AppComponent appComponentParam) {
    initialize(dynamicDetailPresenterModuleParam, shareModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call captures the field's value at that moment. The
   * adapters must come before the repositories and DAOs, the DAOs before AuthRepository,
   * AuthRepository before UserInfoRepository, and UserInfoRepository before BaseRewardRepository.
   * Moving a line up past its input hands null to that factory.
   */
  public final void initialize(
      final DynamicDetailPresenterModule dynamicDetailPresenterModuleParam,
      final ShareModule shareModuleParam, final AppComponent appComponentParam) {
    // The view comes from the module given to the builder, not from AppComponent.
    this.viewProvider = DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory.create(dynamicDetailPresenterModuleParam);
    // AppComponent itself is not stored; only these two adapters keep a reference to it, and they
    // re-read it on each get.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The dynamic and circle repositories depend only on ServiceManager, so their position
    // relative to the DAO lines does not matter.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(serviceManagerProvider);
    // There are fourteen DAO providers, each built from the Application provider alone.
    // AuthRepository takes thirteen of them and the presenter takes four;
    // followFansBeanDaoProvider goes only to the presenter.
    this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.followFansBeanDaoProvider = FollowFansBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository receives ServiceManager, the Application and thirteen DAO providers in
    // positional order, which must match the factory's parameter order. These are providers, not
    // instances, so no DAO is requested at this point.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanDaoProvider, dynamicDetailBeanDaoProvider, topDynamicBeanDaoProvider, dynamicToolBeanDaoProvider, dynamicCommentBeanDaoProvider, hotExcluedIdDaoProvider, feedTypeDaoProvider, digedBeanDaoProvider, commentedBeanDaoProvider, systemConversationBeanDaoProvider, rechargeSuccessBeanDaoProvider, circleListBeanDaoProvider, userTagBeanDaoProvider);
    // UserInfoRepository takes AuthRepository's provider, so it can only be assigned after
    // authRepositoryProvider.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // UserInfoRepository's only consumer here is BaseRewardRepository, which is itself handed to
    // the presenter; this is how the AuthRepository chain reaches DynamicDetailPresenter.
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // The sharing policy comes from ShareModule, the third builder input, and is independent of
    // AppComponent.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
    // CommentRepository needs only ServiceManager and is passed straight to the presenter.
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    // The presenter factory receives eleven providers in the order
    // DynamicDetailPresenter_Factory.create declares. DoubleCheck memoizes the result, so the
    // presenter is built once, on the first get, and reused for later injections through this
    // component.
    this.presenterProvider = DoubleCheck.provider(DynamicDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider, dynamicToolBeanDaoProvider, followFansBeanDaoProvider, dynamicCommentBeanDaoProvider, dynamicDetailBeanDaoProvider, baseRewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider));
  }

  @Override
  public void inject(DynamicDetailActivity dynamicDetailActivity) {
    injectDynamicDetailActivity(dynamicDetailActivity);
  }

  @CanIgnoreReturnValue
  public final DynamicDetailActivity injectDynamicDetailActivity(
      DynamicDetailActivity instance) {
    // The presenter is created here on the first injection, not in initialize; another activity
    // injected through the same component gets the same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads Application() from the parent component on every get; a null return fails with
   * NullPointerException rather than flowing into the DAOs.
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
   * Same adapter for ServiceManager; it is handed to every repository factory above.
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
   * Collects the three inputs the constructor needs; because the constructor is private, builder()
   * is the only way to obtain one.
   */
  public static final class Builder {
    public DynamicDetailPresenterModule dynamicDetailPresenterModule;

    public ShareModule shareModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately through checkNotNull and returns the builder for
     * chaining; calling a setter twice keeps the later value.
     */
    public Builder setDynamicDetailPresenterModule(
        DynamicDetailPresenterModule dynamicDetailPresenterModule) {
      this.dynamicDetailPresenterModule = Preconditions.checkNotNull(dynamicDetailPresenterModule);
      return this;
    }

    public Builder setShareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three inputs are mandatory; if any setter was not called, build throws
     * IllegalStateException naming the missing class.
     */
    public DynamicDetailPresenterCompnent build() {
      Preconditions.checkBuilderRequirement(dynamicDetailPresenterModule, DynamicDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicDetailPresenterCompnent(dynamicDetailPresenterModule, shareModule, appComponent);
    }
  }
}
