/*
 * Wires the app's object graph: one shared Application, the HTTP stack (cache file, cache,
 * interceptor, OkHttp client, base URL, Gson, Retrofit), the Retrofit-backed API clients, a
 * ServiceManager bundling most of those clients, and an ImageLoader. The Builder collects the
 * modules, and the constructor runs initialize, which chains the providers so that each one pulls
 * its inputs from providers made earlier. Every provider made in initialize is memoized, so each
 * of those objects exists once per component. Repositories and GreenDao DAOs are not memoized:
 * every getter call builds new ones. The inject methods fill the fields of objects the caller
 * already owns, such as the application, a background task handler and three fragments.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.AppModule_ProvideApplicationFactory;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.HttpClientModule_ProGsonBuilderFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFileFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideClientFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideInterceptFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideRetrofitFactory;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.dagger.module.ImageModule_ProvideImageLoaderFactory;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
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
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.LegalCaseClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one memoized provider per shared dependency and building
 * everything else on demand. The public provider fields are assigned once, in initialize, before
 * the constructor returns.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the graph: the cache file, SystemRepository, AuthRepository, BackgroundTaskHandler and
   * every DAO take the Application from here.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cache location, derived from the Application, so it cannot be built before applicationProvider
   * exists.
   */
  public Provider<File> cacheFileProvider;

  public Provider<Cache> cacheProvider;

  public Provider<Interceptor> interceptorProvider;

  /**
   * Single OkHttpClient, combining the cache and the interceptor.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<HttpUrl> baseUrlProvider;

  public Provider<Gson> gsonProvider;

  /**
   * One Retrofit instance that every API client provider below reads. The clients therefore share
   * the same OkHttpClient, base URL and Gson.
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<CommonClient> commonClientProvider;

  public Provider<PasswordClient> passwordClientProvider;

  public Provider<UserInfoClient> userInfoClientProvider;

  public Provider<FollowFansClient> followFansClientProvider;

  public Provider<DynamicClient> dynamicClientProvider;

  public Provider<WalletClient> walletClientProvider;

  public Provider<EasemobClient> easemobClientProvider;

  public Provider<CircleClient> circleClientProvider;

  public Provider<ShopClient> shopClientProvider;

  public Provider<KownledgeClient> kownledgeClientProvider;

  public Provider<InfoClient> infoClientProvider;

  public Provider<ActivitiesClient> activitiesClientProvider;

  public Provider<LegalCaseClient> legalCaseClientProvider;

  /**
   * Facade over 13 of the API clients. It is the only remote dependency handed to the
   * repositories.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Built from the same Retrofit but not passed to ServiceManager. Callers reach it only through
   * qaclient().
   */
  public Provider<QAClient> qaClientProvider;

  /**
   * Reference to this same component instance.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Reached only through Builder.build, which has already rejected missing required modules and
   * defaulted the ServiceModule.
   */
  private DaggerAppComponent(AppModule appModule, HttpClientModule httpClientModule, ServiceModule serviceModule, ImageModule imageModule) {

    initialize(appModule, httpClientModule, serviceModule, imageModule);
  }

  /**
   * Entry point: set the modules on the returned Builder, then call build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider object at the moment it is created, so
   * a provider field must be assigned before any later line passes it along. Moving, say, the
   * Retrofit line above the OkHttp line would hand the factory a null reference, which fails once
   * get() runs. DoubleCheck.provider wraps each factory so the first get() builds the object and
   * later calls return that same instance.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppModule appModule, HttpClientModule httpClientModule, ServiceModule serviceModule, ImageModule imageModule) {

    // Wrapping this provider means all DAOs and repositories receive the same Application object.
    this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));

    // Cache file, then the cache built on it, then the client that needs both the cache and the
    // interceptor.
    this.cacheFileProvider = DoubleCheck.provider(HttpClientModule_ProvideCacheFileFactory.create(httpClientModule, applicationProvider));

    this.cacheProvider = DoubleCheck.provider(HttpClientModule_ProvideCacheFactory.create(httpClientModule, cacheFileProvider));

    this.interceptorProvider = DoubleCheck.provider(HttpClientModule_ProvideInterceptFactory.create(httpClientModule));

    // The client needs cacheProvider and interceptorProvider, so both are assigned on the lines
    // above.
    this.okHttpClientProvider = DoubleCheck.provider(HttpClientModule_ProvideClientFactory.create(httpClientModule, cacheProvider, interceptorProvider));

    this.baseUrlProvider = DoubleCheck.provider(HttpClientModule_ProvideBaseUrlFactory.create(httpClientModule));

    this.gsonProvider = DoubleCheck.provider(HttpClientModule_ProGsonBuilderFactory.create(httpClientModule));

    // Retrofit combines the client, base URL and Gson. Every line after this that builds a client
    // depends on it.
    this.retrofitProvider = DoubleCheck.provider(HttpClientModule_ProvideRetrofitFactory.create(httpClientModule, okHttpClientProvider, baseUrlProvider, gsonProvider));

    this.commonClientProvider = DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(serviceModule, retrofitProvider));

    this.passwordClientProvider = DoubleCheck.provider(ServiceModule_ProvidePasswordClientFactory.create(serviceModule, retrofitProvider));

    this.userInfoClientProvider = DoubleCheck.provider(ServiceModule_ProvideUserInfoClientFactory.create(serviceModule, retrofitProvider));

    this.followFansClientProvider = DoubleCheck.provider(ServiceModule_ProvideFollowFansClientFactory.create(serviceModule, retrofitProvider));

    this.dynamicClientProvider = DoubleCheck.provider(ServiceModule_ProvideDynamicClientFactory.create(serviceModule, retrofitProvider));

    this.walletClientProvider = DoubleCheck.provider(ServiceModule_ProvideWalletClientFactory.create(serviceModule, retrofitProvider));

    this.easemobClientProvider = DoubleCheck.provider(ServiceModule_ProvideEasemobClientFactory.create(serviceModule, retrofitProvider));

    this.circleClientProvider = DoubleCheck.provider(ServiceModule_ProvideTopicClientFactory.create(serviceModule, retrofitProvider));

    this.shopClientProvider = DoubleCheck.provider(ServiceModule_ProvideShopClientFactory.create(serviceModule, retrofitProvider));

    this.kownledgeClientProvider = DoubleCheck.provider(ServiceModule_ProvideKownledgeClientFactory.create(serviceModule, retrofitProvider));

    this.infoClientProvider = DoubleCheck.provider(ServiceModule_ProvideInfoClientFactory.create(serviceModule, retrofitProvider));

    this.activitiesClientProvider = DoubleCheck.provider(ServiceModule_ProvideActivitiesClientFactory.create(serviceModule, retrofitProvider));

    this.legalCaseClientProvider = DoubleCheck.provider(ServiceModule_ProvideLegalCaseClientFactory.create(serviceModule, retrofitProvider));

    // Takes 13 client providers in a fixed order that must match the ServiceManager factory's
    // parameters. The first serviceManager get() therefore creates Retrofit and all 13 clients.
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create(commonClientProvider, passwordClientProvider, userInfoClientProvider, followFansClientProvider, dynamicClientProvider, walletClientProvider, easemobClientProvider, circleClientProvider, shopClientProvider, kownledgeClientProvider, infoClientProvider, activitiesClientProvider, legalCaseClientProvider));

    // Depends only on the ImageModule, so its position among the other lines is free.
    this.imageLoaderProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderFactory.create(imageModule));

    // Assigned after the ServiceManager, but nothing above depends on it.
    this.qaClientProvider = DoubleCheck.provider(ServiceModule_ProvideQAClientFactory.create(serviceModule, retrofitProvider));
  }

  /**
   * Each call returns a new repository. For example, one call fetches the cached ServiceManager,
   * creates a UserInfoRepository, and then, through injectUserInfoRepository, creates a new
   * AuthRepository with 13 new DAOs. That makes two repositories and thirteen DAOs per call, all
   * sharing one ServiceManager and one Application.
   */
  public final UserInfoRepository getUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(serviceManagerProvider.get()));
  }

  /**
   * New instance per call. It is built from the ServiceManager, then its Application and 13 DAO
   * fields are filled by injectAuthRepository.
   */
  public final AuthRepository getAuthRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(serviceManagerProvider.get()));
  }

  /**
   * Constructed with both the ServiceManager and the Application, then given its two advert DAOs.
   */
  public final SystemRepository getSystemRepository() {
    return injectSystemRepository(SystemRepository_Factory.newInstance(serviceManagerProvider.get(), applicationProvider.get()));
  }

  /**
   * Plain constructor with no member injection, so the result has no DAO fields filled by this
   * component.
   */
  public final UpLoadRepository getUpLoadRepository() {
    return new UpLoadRepository(serviceManagerProvider.get());
  }

  public final BaseDynamicRepository getBaseDynamicRepository() {
    return new BaseDynamicRepository(serviceManagerProvider.get());
  }

  /**
   * Built from the ServiceManager, then given a new chat group DAO.
   */
  public final BaseMessageRepository getBaseMessageRepository() {
    return injectBaseMessageRepository(BaseMessageRepository_Factory.newInstance(serviceManagerProvider.get()));
  }

  public final KownledgeRepository getKownledgeRepository() {
    return new KownledgeRepository(serviceManagerProvider.get());
  }

  public final ShopRepository getShopRepository() {
    return new ShopRepository(serviceManagerProvider.get());
  }

  /**
   * This and every DAO getter below build a new DAO over the shared Application on each call. Two
   * callers never share a DAO instance through these methods.
   */
  public final UserTagBeanGreenDaoImpl getUserTagBeanDao() {
    return new UserTagBeanGreenDaoImpl(applicationProvider.get());
  }

  public final DigedBeanGreenDaoImpl getDigedBeanDao() {
    return new DigedBeanGreenDaoImpl(applicationProvider.get());
  }

  public final CommentedBeanGreenDaoImpl getCommentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(applicationProvider.get());
  }

  public final SendDynamicDataBeanV2GreenDaoImpl getSendDynamicDataBeanV2Dao() {
    return new SendDynamicDataBeanV2GreenDaoImpl(applicationProvider.get());
  }

  public final BackgroundRequestTaskBeanGreenDaoImpl getBackgroundRequestTaskBeanDao() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(applicationProvider.get());
  }

  public final ChatGroupBeanGreenDaoImpl getChatGroupBeanDao() {
    return new ChatGroupBeanGreenDaoImpl(applicationProvider.get());
  }

  public final UserInfoBeanGreenDaoImpl getUserInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(applicationProvider.get());
  }

  public final CircleListBeanGreenDaoImpl getCircleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(applicationProvider.get());
  }

  public final AllAdvertListBeanGreenDaoImpl getAllAdvertListBeanDao() {
    return new AllAdvertListBeanGreenDaoImpl(applicationProvider.get());
  }

  public final DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(applicationProvider.get());
  }

  public final TopDynamicBeanGreenDaoImpl getTopDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(applicationProvider.get());
  }

  public final DynamicToolBeanGreenDaoImpl getDynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(applicationProvider.get());
  }

  public final DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(applicationProvider.get());
  }

  public final HotExcluedIdGreenDaoImpl getHotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(applicationProvider.get());
  }

  public final FeedTypeGreenDaoImpl getFeedTypeDao() {
    return new FeedTypeGreenDaoImpl(applicationProvider.get());
  }

  public final RealAdvertListBeanGreenDaoImpl getRealAdvertListBeanDao() {
    return new RealAdvertListBeanGreenDaoImpl(applicationProvider.get());
  }

  public final SystemConversationBeanGreenDaoImpl getSystemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(applicationProvider.get());
  }

  public final RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(applicationProvider.get());
  }

  /**
   * Returns the memoized QA client: the same instance on every call.
   */
  @Override
  public QAClient qaclient() {
    return qaClientProvider.get();
  }

  /**
   * Fills the SystemRepository field and then the UserInfoRepository field, each freshly built at
   * this point. The instance is returned as well, so callers may chain on it or ignore the result.
   */
  @CanIgnoreReturnValue
  public final AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectMSystemRepository(instance, getSystemRepository());
    AppApplication_MembersInjector.injectMUserInfoRepository(instance, getUserInfoRepository());
    return instance;
  }

  /**
   * Interface entry point. It delegates and drops the returned instance.
   */
  @Override
  public void inject(AppApplication application) {
    injectAppApplication(application);
  }

  /**
   * Sets seven fields on an existing handler. Each repository and DAO it gets is new, while the
   * Application is the shared one. Its SystemRepository is a different object from the one
   * injected into the application.
   */
  @CanIgnoreReturnValue
  public final BackgroundTaskHandler injectBackgroundTaskHandler(BackgroundTaskHandler instance) {
    BackgroundTaskHandler_MembersInjector.injectMApplication(instance, applicationProvider.get());
    BackgroundTaskHandler_MembersInjector.injectMBackgroundRequestTaskBeanGreenDao(instance, getBackgroundRequestTaskBeanDao());
    BackgroundTaskHandler_MembersInjector.injectMSystemRepository(instance, getSystemRepository());
    BackgroundTaskHandler_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
    BackgroundTaskHandler_MembersInjector.injectMUpLoadRepository(instance, getUpLoadRepository());
    BackgroundTaskHandler_MembersInjector.injectMSendDynamicDataBeanV2GreenDao(instance, getSendDynamicDataBeanV2Dao());
    BackgroundTaskHandler_MembersInjector.injectMBaseMessageRepository(instance, getBaseMessageRepository());
    return instance;
  }

  @Override
  public void inject(BackgroundTaskHandler taskHandler) {
    injectBackgroundTaskHandler(taskHandler);
  }

  /**
   * Same ServiceManager on every call. The first call builds it along with Retrofit and its
   * clients.
   */
  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  /**
   * Returns the single Application held by applicationProvider.
   */
  @Override
  public Application Application() {
    return applicationProvider.get();
  }

  /**
   * Gives the fragment its own new advert DAO, separate from the one inside any SystemRepository.
   */
  @CanIgnoreReturnValue
  public final GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
    GoodsDetailFragment_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, getAllAdvertListBeanDao());
    return instance;
  }

  @Override
  public void inject(GoodsDetailFragment fragment) {
    injectGoodsDetailFragment(fragment);
  }

  /**
   * Gives the fragment a new ShopRepository built on the shared ServiceManager.
   */
  @CanIgnoreReturnValue
  public final GoodsContainerViewPagerFragment injectGoodsContainerViewPagerFragment(GoodsContainerViewPagerFragment instance) {
    GoodsContainerViewPagerFragment_MembersInjector.injectMShopRepository(instance, getShopRepository());
    return instance;
  }

  @Override
  public void inject(GoodsContainerViewPagerFragment fragment) {
    injectGoodsContainerViewPagerFragment(fragment);
  }

  /**
   * Gives the fragment a new KownledgeRepository built on the shared ServiceManager.
   */
  @CanIgnoreReturnValue
  public final KownledgeContainerViewPagerFragment injectKownledgeContainerViewPagerFragment(KownledgeContainerViewPagerFragment instance) {
    KownledgeContainerViewPagerFragment_MembersInjector.injectMKownledgeRepository(instance, getKownledgeRepository());
    return instance;
  }

  @Override
  public void inject(KownledgeContainerViewPagerFragment fragment) {
    injectKownledgeContainerViewPagerFragment(fragment);
  }

  /**
   * Calls getAuthRepository, so every UserInfoRepository gets its own AuthRepository instead of a
   * shared one.
   */
  @CanIgnoreReturnValue
  public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, getAuthRepository());
    return instance;
  }

  /**
   * Sets the shared Application and then 13 DAOs, each created by its own getter during this call.
   */
  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectMApplication(instance, applicationProvider.get());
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

  /**
   * Only the chat group DAO is set. The ServiceManager was already supplied through the
   * constructor.
   */
  @CanIgnoreReturnValue
  public final BaseMessageRepository injectBaseMessageRepository(BaseMessageRepository instance) {
    BaseMessageRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, getChatGroupBeanDao());
    return instance;
  }

  /**
   * Sets both advert DAOs, each newly created for this repository.
   */
  @CanIgnoreReturnValue
  public final SystemRepository injectSystemRepository(SystemRepository instance) {
    SystemRepository_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, getAllAdvertListBeanDao());
    SystemRepository_MembersInjector.injectMRealAdvertListBeanGreenDao(instance, getRealAdvertListBeanDao());
    return instance;
  }

  /**
   * Collects the four modules. Setters reject null at once, while build() checks that the required
   * ones were set.
   */
  public static final class Builder {
    public AppModule appModule;

    public HttpClientModule httpClientModule;

    public ServiceModule serviceModule;

    public ImageModule imageModule;

    private Builder() {
    }

    /**
     * AppModule, HttpClientModule and ImageModule must have been set, or checkBuilderRequirement
     * throws an IllegalStateException naming that module. Only ServiceModule is optional. For
     * example, setting the app, HTTP client and image modules but skipping setServiceModule still
     * succeeds.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(httpClientModule, HttpClientModule.class);
      // ServiceModule is created with its no-argument constructor when the caller did not supply
      // one.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(imageModule, ImageModule.class);
      return new DaggerAppComponent(appModule, httpClientModule, serviceModule, imageModule);
    }

    /**
     * This and the other setters throw a NullPointerException for a null module instead of storing
     * it, and return the builder so calls can be chained.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setHttpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setImageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }
  }
}
