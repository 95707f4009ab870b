/*
 * Wires up the reward screen: build() takes a RewardPresenterModule and an AppComponent, and
 * inject(RewardActivity) gives the activity a RewardPresenter made from the module's view plus a
 * chain of repositories. Nothing is cached, so every provider call constructs new objects. One
 * injection creates a presenter, a BaseDynamicRepository, a BaseRewardRepository, a
 * UserInfoRepository, an AuthRepository and thirteen DAOs. The AppComponent supplies the service
 * manager for the repositories and the Application for each DAO. If it returns null for either,
 * construction stops with an exception.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRewardComponent implements RewardComponent {
  /**
   * Source of the service manager and Application used by every provider below; it is set once in
   * the constructor.
   */
  public final AppComponent appComponent;

  public final DaggerRewardComponent selfComponent = this;

  /**
   * Read only in rewardPresenter(), where it supplies the view the presenter is created with.
   */
  public final RewardPresenterModule presenterModule;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerRewardComponent(RewardPresenterModule presenterModule,
      AppComponent appComponentParam) {

    this.presenterModule = presenterModule;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final AuthRepository authRepository() {
    // Creates the repository with the service manager, then fills its fields through
    // injectAuthRepository; each call yields a new AuthRepository with its own fresh DAOs.
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BaseRewardRepository baseRewardRepository() {
    // Needs a UserInfoRepository, so each call also builds a UserInfoRepository and, through it,
    // an AuthRepository.
    return new BaseRewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), userInfoRepository());
  }

  public final CircleListBeanGreenDaoImpl circleListBeanDao() {
    // Each DAO provider wraps the Application from AppComponent in a new instance;
    // checkNotNullFromComponent throws if AppComponent returns null.
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final CommentedBeanGreenDaoImpl commentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DigedBeanGreenDaoImpl digedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicToolBeanGreenDaoImpl dynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final FeedTypeGreenDaoImpl feedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final HotExcluedIdGreenDaoImpl hotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(RewardActivity activity) {
    // The only field the activity receives here is its presenter; see injectRewardActivity.
    injectRewardActivity(activity);
  }

  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    // Sets the Application and then thirteen DAO fields, each from a provider that builds a new
    // DAO, so two AuthRepository instances from this component never share a DAO object.
    AuthRepository_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanDao());
    AuthRepository_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, dynamicDetailBeanDao());
    AuthRepository_MembersInjector.injectMTopDynamicBeanGreenDao(instance, topDynamicBeanDao());
    AuthRepository_MembersInjector.injectMDynamicToolBeanGreenDao(instance, dynamicToolBeanDao());
    AuthRepository_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, dynamicCommentBeanDao());
    AuthRepository_MembersInjector.injectMHotExcluedIdGreenDao(instance, hotExcluedIdDao());
    AuthRepository_MembersInjector.injectMFeedTypeGreenDao(instance, feedTypeDao());
    AuthRepository_MembersInjector.injectMDigedBeanGreenDao(instance, digedBeanDao());
    AuthRepository_MembersInjector.injectMCommentedBeanGreenDao(instance, commentedBeanDao());
    AuthRepository_MembersInjector.injectMSystemConversationBeanGreenDao(instance, systemConversationBeanDao());
    AuthRepository_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanDao());
    AuthRepository_MembersInjector.injectMCircleListBeanGreenDao(instance, circleListBeanDao());
    AuthRepository_MembersInjector.injectMUserTagBeanGreenDao(instance, userTagBeanDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final RewardActivity injectRewardActivity(RewardActivity instance) {
    // Each call builds the whole presenter graph anew, down to the DAOs inside AuthRepository.
    BaseActivity_MembersInjector.injectPresenter(instance, rewardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final RewardPresenter injectRewardPresenter(RewardPresenter instance) {
    // Order matters: injectSetup runs after the Application is set but before either repository is
    // injected, so anything it triggers on the presenter sees the Application but not the
    // repositories.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // Calling baseRewardRepository() here pulls in a UserInfoRepository and an AuthRepository
    // built for this presenter alone.
    RewardPresenter_MembersInjector.injectBaseRewardRepository(instance, baseRewardRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // Ends the chain UserInfoRepository to AuthRepository; AuthRepository takes no
    // UserInfoRepository here, so the providers do not recurse.
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  public final RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final RewardPresenter rewardPresenter() {
    // The module's view goes into the factory constructor and the result is then field-injected,
    // so the presenter's injected fields are still unset while its constructor runs.
    return injectRewardPresenter(RewardPresenter_Factory.newInstance(RewardPresenterModule_ProvideRewardContractViewFactory.provideRewardContractView(presenterModule)));
  }

  public final SystemConversationBeanGreenDaoImpl systemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserInfoBeanGreenDaoImpl userInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserInfoRepository userInfoRepository() {
    // The constructor gets the service manager; the AuthRepository arrives afterwards by field
    // injection.
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final UserTagBeanGreenDaoImpl userTagBeanDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Both setters must be called before build(); calling one twice keeps the last value.
   */
  public static final class Builder {
    public RewardPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(RewardPresenterModule presenterModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RewardComponent build() {
      // Throws an IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(presenterModule, RewardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardComponent(presenterModule, appComponent);
    }
  }
}
