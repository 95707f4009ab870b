/*
 * Wires an EditUserTagActivity to a new EditUserTagPresenter and builds the whole object graph
 * that presenter needs. The Builder requires an EditUserTagPresenterModule, which supplies the
 * view, and an AppComponent, which supplies the Application and service manager. Each provider
 * method constructs a fresh object. Repositories and the tag category DAO are then
 * member-injected; AuthRepository alone receives the Application plus thirteen DAOs. Because
 * nothing is cached, one activity injection creates separate copies of the same type, for example
 * three UserTagBeanGreenDaoImpl objects, rather than sharing one.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerEditUserTagComponent implements EditUserTagComponent {
  /**
   * The only source of the Application and service manager for every provider method below. Each
   * of those methods reads it again on every call and null-checks the result.
   */
  public final AppComponent appComponent;

  public final EditUserTagPresenterModule presenterModule;

  public final DaggerEditUserTagComponent self = this;

  private DaggerEditUserTagComponent(EditUserTagPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each DAO method of this form builds a new instance from the Application alone. None of them
   * keeps state in the component.
   */
  public final UserInfoBeanGreenDaoImpl userInfoDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The repository is constructed from the service manager and then member-injected with an
   * AuthRepository. So each call also builds a full AuthRepository and its thirteen DAOs.
   */
  public final UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final UserTagBeanGreenDaoImpl userTagDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final AllAdvertListBeanGreenDaoImpl allAdvertListDao() {
    return new AllAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * AuthRepository takes the service manager at construction; the Application and thirteen DAOs
   * are set afterward by injectAuthRepository.
   */
  public final AuthRepository authRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * No member injection here, unlike the other repositories: the service manager passed to the
   * constructor is its only dependency in this component.
   */
  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final CircleListBeanGreenDaoImpl circleListDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final CommentedBeanGreenDaoImpl commentedDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DigedBeanGreenDaoImpl digedDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicCommentBeanGreenDaoImpl dynamicCommentDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicDetailBeanGreenDaoImpl dynamicDetailDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicToolBeanGreenDaoImpl dynamicToolDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The view comes from the presenter module. injectPresenter then fills every member, so the
   * presenter is complete when returned.
   */
  public final EditUserTagPresenter createPresenter() {
    return injectPresenter(EditUserTagPresenter_Factory.newInstance(EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory.provideEditUserTagContractContractView(presenterModule)));
  }

  public final FeedTypeGreenDaoImpl feedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final HotExcluedIdGreenDaoImpl hotExcludedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(EditUserTagActivity activity) {
    // Delegates to injectActivity, which does the work and also returns the instance for callers
    // that want it.
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoDao());
    AuthRepository_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, dynamicDetailDao());
    AuthRepository_MembersInjector.injectMTopDynamicBeanGreenDao(instance, topDynamicDao());
    AuthRepository_MembersInjector.injectMDynamicToolBeanGreenDao(instance, dynamicToolDao());
    AuthRepository_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, dynamicCommentDao());
    AuthRepository_MembersInjector.injectMHotExcluedIdGreenDao(instance, hotExcludedIdDao());
    AuthRepository_MembersInjector.injectMFeedTypeGreenDao(instance, feedTypeDao());
    AuthRepository_MembersInjector.injectMDigedBeanGreenDao(instance, digedDao());
    AuthRepository_MembersInjector.injectMCommentedBeanGreenDao(instance, commentedDao());
    AuthRepository_MembersInjector.injectMSystemConversationBeanGreenDao(instance, systemConversationDao());
    AuthRepository_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, rechargeSuccessDao());
    AuthRepository_MembersInjector.injectMCircleListBeanGreenDao(instance, circleListDao());
    AuthRepository_MembersInjector.injectMUserTagBeanGreenDao(instance, userTagDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final EditUserTagActivity injectActivity(EditUserTagActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, the base activity's injector, not
    // through an injector specific to EditUserTagActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final EditUserTagPresenter injectPresenter(EditUserTagPresenter instance) {
    // The base presenter members come first (application, the setup call, the repository), then
    // the four EditUserTagPresenter members. So injectSetup runs before any of the tag-specific
    // members are set.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // systemRepository and userInfoRepository each build their own graph, so this line and the
    // next create the advert DAOs and a full AuthRepository.
    EditUserTagPresenter_MembersInjector.injectSystemRepository(instance, systemRepository());
    EditUserTagPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    EditUserTagPresenter_MembersInjector.injectTagCategoryDao(instance, tagCategoryDao());
    // By this point userTagDao has been called three times in one injection: inside
    // userInfoRepository by way of authRepository, inside tagCategoryDao, and here. Each call
    // produced a separate object.
    EditUserTagPresenter_MembersInjector.injectUserTagBeanGreenDaoImpl(instance, userTagDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final SystemRepository injectSystemRepository(SystemRepository instance) {
    SystemRepository_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, allAdvertListDao());
    SystemRepository_MembersInjector.injectMRealAdvertListBeanGreenDao(instance, realAdvertListDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final TagCategoryBeanGreenDaoImpl injectTagCategoryDao(TagCategoryBeanGreenDaoImpl instance) {
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectMUserTagBeanGreenDaoImpl(instance, userTagDao());
    return instance;
  }

  @CanIgnoreReturnValue
  public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // A new, fully injected AuthRepository is made for every UserInfoRepository.
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  public final RealAdvertListBeanGreenDaoImpl realAdvertListDao() {
    return new RealAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final RechargeSuccessBeanGreenDaoImpl rechargeSuccessDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final SystemConversationBeanGreenDaoImpl systemConversationDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final SystemRepository systemRepository() {
    // The two steps draw on different sources: the constructor arguments come straight from the
    // AppComponent, while the members come from this component's DAO methods.
    return injectSystemRepository(SystemRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  public final TagCategoryBeanGreenDaoImpl tagCategoryDao() {
    // Constructed from the Application, then given its own UserTagBeanGreenDaoImpl by
    // injectTagCategoryDao.
    return injectTagCategoryDao(TagCategoryBeanGreenDaoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  public final TopDynamicBeanGreenDaoImpl topDynamicDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Both setters must be called before build. Each one throws on null and returns this, so calls
   * can be chained in any order.
   */
  public static final class Builder {
    public EditUserTagPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(EditUserTagPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditUserTagComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was skipped. The
      // presenter module is checked first.
      Preconditions.checkBuilderRequirement(presenterModule, EditUserTagPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The component keeps only these two references; every dependency is derived from them when
      // it is asked for.
      return new DaggerEditUserTagComponent(presenterModule, appComponent);
    }
  }
}
