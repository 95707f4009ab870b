/*
 * Builds the object graph for the circle detail screen from an AppComponent and a
 * CircleDetailPresenterModule, both set through the Builder. A call to inject(activity) creates a
 * CircleDetailPresenter through its factory, with the view taken from the module and four
 * collaborators. It then sets the presenter's members and hands it to the activity. No provider
 * method here caches anything, so every accessor call constructs a fresh object. A single activity
 * injection therefore creates new repositories and DAOs down the whole dependency chain.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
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
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
    public final DaggerCircleDetailComponent component = this;

    /**
     * Source of the Application and the service manager. Each accessor asks it again on every
     * call, and the result must be non-null or checkNotNullFromComponent throws a
     * NullPointerException.
     */
    public final AppComponent appComponent;

    /**
     * Supplies the contract view that becomes the presenter's first constructor argument.
     */
    public final CircleDetailPresenterModule presenterModule;

    /**
     * Only Builder.build() reaches this constructor, and it has already rejected a missing module
     * or AppComponent.
     */
    private DaggerCircleDetailComponent(CircleDetailPresenterModule presenterModuleParam,
                                        AppComponent appComponentParam) {
        this.presenterModule = presenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @CanIgnoreReturnValue
    public final AuthRepository injectAuthRepository(AuthRepository instance) {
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

    /**
     * Each DAO accessor from here down follows the same rule: a new instance wrapping the
     * Application on every call, so two callers never share a DAO object.
     */
    public final UserInfoBeanGreenDaoImpl userInfoBeanDao() {
        return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao() {
        return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
        return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final DynamicToolBeanGreenDaoImpl dynamicToolBeanDao() {
        return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao() {
        return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final HotExcluedIdGreenDaoImpl hotExcluedIdDao() {
        return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final FeedTypeGreenDaoImpl feedTypeDao() {
        return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final DigedBeanGreenDaoImpl digedBeanDao() {
        return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final CommentedBeanGreenDaoImpl commentedBeanDao() {
        return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final SystemConversationBeanGreenDaoImpl systemConversationBeanDao() {
        return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao() {
        return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final CircleListBeanGreenDaoImpl circleListBeanDao() {
        return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public final UserTagBeanGreenDaoImpl userTagBeanDao() {
        return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    @CanIgnoreReturnValue
    public final UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
        UserInfoRepository_MembersInjector.injectMAuthRepository(instance, authRepository());
        return instance;
    }

    /**
     * Two-phase creation: the factory constructs the repository around the service manager, and
     * injectAuthRepository then fills in its fields.
     */
    public final AuthRepository authRepository() {
        return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    /**
     * Same two-phase pattern as authRepository(). Every call also builds a separate AuthRepository
     * for the new instance.
     */
    public final UserInfoRepository userInfoRepository() {
        return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    public final BaseCircleRepository baseCircleRepository() {
        return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    public final SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2Dao() {
        return new SendDynamicDataBeanV2GreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    /**
     * The most expensive collaborator of the presenter. It builds the chain BaseRewardRepository,
     * then UserInfoRepository, then AuthRepository, then thirteen DAOs.
     */
    public final BaseRewardRepository baseRewardRepository() {
        return new BaseRewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), userInfoRepository());
    }

    public final BaseDynamicRepository baseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    public final CommentRepository commentRepository() {
        return new CommentRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    @CanIgnoreReturnValue
    public final CircleDetailPresenter injectCircleDetailPresenter(CircleDetailPresenter instance) {
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
        return instance;
    }

    /**
     * Constructor arguments are resolved left to right: the view from the module, a
     * SendDynamicDataBeanV2 DAO, circle, reward and comment repositories. Members are injected
     * afterwards. Counting objects, one call creates the presenter plus five repositories, one
     * UserInfoRepository, one AuthRepository and fourteen DAOs.
     */
    public final CircleDetailPresenter circleDetailPresenter() {
        return injectCircleDetailPresenter(CircleDetailPresenter_Factory.newInstance(CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory.provideTopicDetailContractView(presenterModule), sendDynamicDataBeanV2Dao(), baseCircleRepository(), baseRewardRepository(), commentRepository()));
    }

    @Override
    public void inject(CircleDetailActivity activity) {
        injectCircleDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    public final CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, circleDetailPresenter());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null immediately, and build() rejects
     * any input that was never set.
     */
    public static final class Builder {
        public CircleDetailPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(CircleDetailPresenterModule presenterModuleParam) {
            this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Deprecated
        public Builder shareModule(ShareModule shareModuleParam) {
            Preconditions.checkNotNull(shareModuleParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class, so the
         * presenter module and the AppComponent must both be set before building.
         */
        public CircleDetailComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, CircleDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleDetailComponent(presenterModule, appComponent);
        }
    }
}
