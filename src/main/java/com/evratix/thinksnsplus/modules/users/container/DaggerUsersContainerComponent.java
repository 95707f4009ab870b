/*
 * Supplies the users container activity with its presenter by building every dependency directly,
 * with no stored providers. The component only stores the module and the AppComponent. Each inject
 * call runs usersContainerPresenter, which creates a new presenter, a new BaseDynamicRepository
 * and a new AllAdvertListBeanGreenDaoImpl. It then fills the presenter's members in a fixed order:
 * Application, the setup call, the repository, then the DAO.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUsersContainerComponent implements UsersContainerComponent {
    public final AppComponent appComponent;

    public final UsersContainerPresenterModule usersContainerPresenterModule;

    public final DaggerUsersContainerComponent usersContainerComponent = this;

    /**
     * Stores its inputs and does no other work, so nothing is created until inject is called.
     */
    private DaggerUsersContainerComponent(
            UsersContainerPresenterModule usersContainerPresenterModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.usersContainerPresenterModule = usersContainerPresenterModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UsersActivity usersActivity) {
        injectUsersActivity(usersActivity);
    }

    @CanIgnoreReturnValue
    public final UsersActivity injectUsersActivity(UsersActivity instance) {
        // Builds a fresh presenter for this activity; two inject calls give two separate
        // presenters.
        BaseActivity_MembersInjector.injectPresenter(instance, usersContainerPresenter());
        return instance;
    }

    /**
     * First runs the constructor with the module's view, then passes the bare instance to
     * injectUsersContainerPresenter, so a presenter never leaves this method with its fields
     * unset.
     */
    public final UsersContainerPresenter usersContainerPresenter() {
        return injectUsersContainerPresenter(
                UsersContainerPresenter_Factory.newInstance(
                        UsersContainerPresenterModule_ProvideContractViewFactory.provideContractView(usersContainerPresenterModule)));
    }

    @CanIgnoreReturnValue
    public final UsersContainerPresenter injectUsersContainerPresenter(UsersContainerPresenter instance) {
        // The Application is set before injectSetup runs, while the repository and DAO are
        // assigned only after it. Code reached from setup therefore sees the Application, but
        // these two fields are not yet assigned here.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
        UsersContainerPresenter_MembersInjector.injectAllAdvertListBeanDao(instance, allAdvertListBeanDao());
        return instance;
    }

    /**
     * Creates a new repository on every call; nothing here shares it between presenters.
     */
    public final BaseDynamicRepository baseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    /**
     * Also created on every call from the AppComponent's Application, which
     * checkNotNullFromComponent guarantees is not null.
     */
    public final AllAdvertListBeanGreenDaoImpl allAdvertListBeanDao() {
        return new AllAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    public static final class Builder {
        public UsersContainerPresenterModule usersContainerPresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public Builder usersContainerPresenterModule(
                UsersContainerPresenterModule usersContainerPresenterModule) {
            this.usersContainerPresenterModule = Preconditions.checkNotNull(usersContainerPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException if either setter was skipped; the setters themselves
         * already reject null.
         */
        public UsersContainerComponent build() {
            Preconditions.checkBuilderRequirement(
                    usersContainerPresenterModule, UsersContainerPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUsersContainerComponent(usersContainerPresenterModule, appComponent);
        }
    }
}
