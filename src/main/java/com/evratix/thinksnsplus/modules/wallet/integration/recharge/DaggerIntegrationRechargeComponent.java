/*
 * Connects an IntegrationRechargeActivity to a new IntegrationRechargePresenter and builds, from
 * the AppComponent, the repository tree the presenter needs. inject(activity) creates the
 * presenter with the module's contract view, then injects the Application, runs injectSetup, and
 * sets the dynamic, bill and user info repositories. The user info repository gets its own
 * AuthRepository. That AuthRepository receives the Application and thirteen local stores, each
 * built on the Application. Nothing is cached, so every inject call builds this whole tree again.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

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
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  public final DaggerIntegrationRechargeComponent self = this;

  /**
   * Only createPresenter reads this field, to obtain the contract view.
   */
  public final IntegrationRechargePresenterModule presenterModule;

  /**
   * Supplies the Application and the service manager for every object this component makes. Its
   * methods are called again for each object rather than being read once and kept.
   */
  public final AppComponent appComponent;

  private DaggerIntegrationRechargeComponent(
      IntegrationRechargePresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every repository here is built on appComponent.serviceManager(). If that returns null, the
   * whole inject call stops with a NullPointerException.
   */
  public final BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Built in two steps. The factory constructs the repository with the service manager, then
   * injectUserInfoRepository sets its mAuthRepository, so the object returned is already wired.
   */
  public final UserInfoRepository createUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Each of these local-store builders wraps the Application from the AppComponent and returns a
   * new instance per call. Only injectAuthRepository uses them, so no store is shared between two
   * repositories.
   */
  public final CommentedBeanGreenDaoImpl createCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DigedBeanGreenDaoImpl createDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final FeedTypeGreenDaoImpl createFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final HotExcluedIdGreenDaoImpl createHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicToolBeanGreenDaoImpl createDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final TopDynamicBeanGreenDaoImpl createTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Built the same two-step way as the user info repository: first constructed on the service
   * manager, then handed to injectAuthRepository for its members.
   */
  public final AuthRepository createAuthRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final CircleListBeanGreenDaoImpl createCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final SystemConversationBeanGreenDaoImpl createSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserTagBeanGreenDaoImpl createUserTagBeanGreenDaoImpl() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * This is the entry point for the activity. The whole object tree is built here synchronously,
   * on the caller's thread.
   */
  @Override
  public void inject(IntegrationRechargeActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final IntegrationRechargeActivity injectActivity(IntegrationRechargeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The Application is set first, then injectSetup runs, then the three repositories are set.
   * Setup can rely on the Application, but it runs before mBillRepository and mUserInfoRepository
   * are set.
   */
  @CanIgnoreReturnValue
  public final IntegrationRechargePresenter injectPresenter(IntegrationRechargePresenter instance) {
    // Over one inject call, the AppComponent's Application() is read fifteen times: once here,
    // once for the AuthRepository, and once for each of the thirteen stores. serviceManager() is
    // read four times, once per repository.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    IntegrationRechargePresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
    // This line triggers the deepest part of the build. The user info repository, its
    // AuthRepository and all thirteen stores are made before this field is set.
    IntegrationRechargePresenter_MembersInjector.injectMUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // createAuthRepository is evaluated inside this call, so each UserInfoRepository gets an
    // AuthRepository of its own rather than a shared one.
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, createAuthRepository());
    return instance;
  }

  /**
   * Takes an AuthRepository already constructed with the service manager and sets its Application,
   * then thirteen stores, each created on the spot.
   */
  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, createDynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMTopDynamicBeanGreenDao(instance, createTopDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMDynamicToolBeanGreenDao(instance, createDynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, createDynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMHotExcluedIdGreenDao(instance, createHotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectMFeedTypeGreenDao(instance, createFeedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectMDigedBeanGreenDao(instance, createDigedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMCommentedBeanGreenDao(instance, createCommentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMSystemConversationBeanGreenDao(instance, createSystemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, createRechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMCircleListBeanGreenDao(instance, createCircleListBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectMUserTagBeanGreenDao(instance, createUserTagBeanGreenDaoImpl());
    return instance;
  }

  /**
   * The contract view comes from presenterModule and is null-checked in the provider factory. A
   * module that returns null therefore fails here, before any repository is built.
   */
  public final IntegrationRechargePresenter createPresenter() {
    return injectPresenter(IntegrationRechargePresenter_Factory.newInstance(IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    public IntegrationRechargePresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(IntegrationRechargePresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both setters are required. build throws an IllegalStateException naming whichever of the
     * module or the AppComponent is still unset.
     */
    public IntegrationRechargeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationRechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationRechargeComponent(presenterModule, appComponent);
    }
  }
}
