/*
 * Builds the object graph for the reward ranking screen: a Builder collects a
 * RewardRankPresenterModule and an AppComponent, and inject(RewardRankActivity) hands the activity
 * a fully wired RewardRankPresenter. Nothing is cached, so each getter call constructs new
 * objects. A single presenter request fans out into a reward repository, a user info repository,
 * an auth repository and a fresh instance of every DAO that the auth repository takes.
 * Application-wide objects such as the Application and the service manager come from the
 * AppComponent, while the view comes from the module, so build must succeed before inject is used.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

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
public final class DaggerRewardRankComponent implements RewardRankComponent {
  /**
   * Supplies the view that the presenter is constructed with; it is final and taken from the
   * Builder at construction.
   */
  public final RewardRankPresenterModule module;

  /**
   * Source of the Application and the service manager that every DAO and repository here draws on;
   * each lookup goes through checkNotNullFromComponent, which throws rather than let a null
   * through.
   */
  public final AppComponent appComponent;

  public final DaggerRewardRankComponent component = this;

  /**
   * Private, so the only way in is builder().build(), which has already rejected missing or null
   * arguments.
   */
  private DaggerRewardRankComponent(RewardRankPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All DAO getters below follow one pattern: a new instance per call, built on the Application
   * from the AppComponent, so two callers never receive the same DAO object from this component.
   */
  public final UserTagBeanGreenDaoImpl getUserTagBeanDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final CircleListBeanGreenDaoImpl getCircleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final SystemConversationBeanGreenDaoImpl getSystemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final CommentedBeanGreenDaoImpl getCommentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DigedBeanGreenDaoImpl getDigedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final FeedTypeGreenDaoImpl getFeedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final HotExcluedIdGreenDaoImpl getHotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicToolBeanGreenDaoImpl getDynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final TopDynamicBeanGreenDaoImpl getTopDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserInfoBeanGreenDaoImpl getUserInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Resolves a UserInfoRepository first, which in turn builds an AuthRepository and all its DAOs,
   * so one call here creates that whole chain anew.
   */
  public final BaseRewardRepository getBaseRewardRepository() {
    return new BaseRewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), getUserInfoRepository());
  }

  public final UserInfoRepository getUserInfoRepository() {
    // Constructs through the factory with the service manager, then fills its auth repository
    // field before returning it.
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final AuthRepository getAuthRepository() {
    // Creates the repository from the service manager, then injectAuthRepository sets the
    // Application and each of its DAO fields.
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final BaseDynamicRepository getBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final RewardRankPresenter getRewardRankPresenter() {
    // The view is taken from the module, so the presenter reports to whatever view the module was
    // built around.
    return injectRewardRankPresenter(RewardRankPresenter_Factory.newInstance(RewardRankPresenterModule_ProvideViewFactory.provideView(module)));
  }

  @CanIgnoreReturnValue
  public final RewardRankActivity injectRewardRankActivity(RewardRankActivity instance) {
    // Only the presenter is set on the activity, and each inject call creates a new presenter
    // graph.
    BaseActivity_MembersInjector.injectPresenter(instance, getRewardRankPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, getAuthRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    // Fills the Application first, then one newly constructed DAO per field, each obtained through
    // its own getter above.
    AuthRepository_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, getUserInfoBeanDao());
    AuthRepository_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, getDynamicDetailBeanDao());
    AuthRepository_MembersInjector.injectMTopDynamicBeanGreenDao(instance, getTopDynamicBeanDao());
    AuthRepository_MembersInjector.injectMDynamicToolBeanGreenDao(instance, getDynamicToolBeanDao());
    AuthRepository_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, getDynamicCommentBeanDao());
    AuthRepository_MembersInjector.injectMHotExcluedIdGreenDao(instance, getHotExcluedIdDao());
    AuthRepository_MembersInjector.injectMFeedTypeGreenDao(instance, getFeedTypeDao());
    AuthRepository_MembersInjector.injectMDigedBeanGreenDao(instance, getDigedBeanDao());
    AuthRepository_MembersInjector.injectMCommentedBeanGreenDao(instance, getCommentedBeanDao());
    AuthRepository_MembersInjector.injectMSystemConversationBeanGreenDao(instance, getSystemConversationBeanDao());
    AuthRepository_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, getRechargeSuccessBeanDao());
    AuthRepository_MembersInjector.injectMCircleListBeanGreenDao(instance, getCircleListBeanDao());
    AuthRepository_MembersInjector.injectMUserTagBeanGreenDao(instance, getUserTagBeanDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final RewardRankPresenter injectRewardRankPresenter(RewardRankPresenter instance) {
    // Injection runs from base class down: the Application and the setup hook from BasePresenter,
    // then the dynamic repository from AppBasePresenter, then the reward repository declared on
    // RewardRankPresenter itself. The factory and the members injector use the same order.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    RewardRankPresenter_MembersInjector.injectBaseRewardRepository(instance, getBaseRewardRepository());
    return instance;
  }

  @Override
  public void inject(RewardRankActivity activity) {
    injectRewardRankActivity(activity);
  }

  /**
   * Collects the two required dependencies; each setter rejects null with a NullPointerException
   * and returns the builder for chaining.
   */
  public static final class Builder {
    public RewardRankPresenterModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RewardRankPresenterModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public RewardRankComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type,
      // so a component never exists with a null module or AppComponent.
      Preconditions.checkBuilderRequirement(module, RewardRankPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardRankComponent(module, appComponent);
    }
  }
}
