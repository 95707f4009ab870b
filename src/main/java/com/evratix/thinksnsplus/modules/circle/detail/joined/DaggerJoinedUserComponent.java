/*
 * Builds the joined-members screen graph: inject(activity) constructs a JoinedUserPresenter around
 * the view from the JoinedUserPresenterModule. It then fills the presenter's members from the
 * AppComponent and hands the presenter to the activity. Each accessor creates a new repository per
 * call, so nothing is shared between injections.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerJoinedUserComponent implements JoinedUserComponent {
    public final DaggerJoinedUserComponent component = this;

    /**
     * Provides the Application and the service manager. A null from either method throws at the
     * point of use.
     */
    public final AppComponent appComponent;

    public final JoinedUserPresenterModule presenterModule;

    private DaggerJoinedUserComponent(JoinedUserPresenterModule presenterModuleParam,
                                      AppComponent appComponentParam) {
        this.presenterModule = presenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once per presenter build, so each presenter gets its own BaseDynamicRepository.
     */
    public final BaseDynamicRepository baseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    @CanIgnoreReturnValue
    public final JoinedUserPresenter injectJoinedUserPresenter(JoinedUserPresenter instance) {
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
        JoinedUserPresenter_MembersInjector.injectBaseCircleRepository(instance, baseCircleRepository());
        return instance;
    }

    public final BaseCircleRepository baseCircleRepository() {
        return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    /**
     * The only constructor argument is the contract view from the module. Everything else arrives
     * through member injection.
     */
    public final JoinedUserPresenter joinedUserPresenter() {
        return injectJoinedUserPresenter(JoinedUserPresenter_Factory.newInstance(JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory.provideJoinedUserContractView(presenterModule)));
    }

    @Override
    public void inject(JoinedUserActivity activity) {
        injectJoinedUserActivity(activity);
    }

    @CanIgnoreReturnValue
    public final JoinedUserActivity injectJoinedUserActivity(JoinedUserActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, joinedUserPresenter());
        return instance;
    }

    public static final class Builder {
        public JoinedUserPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(JoinedUserPresenterModule presenterModuleParam) {
            this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if the presenter module or the AppComponent was never
         * supplied.
         */
        public JoinedUserComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, JoinedUserPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerJoinedUserComponent(presenterModule, appComponent);
        }
    }
}
