/*
 * Dagger component that fills FollowFansListFragment with a presenter. The builder needs both the
 * module and the AppComponent, and build() fails when either was not given. Each inject call
 * builds a new presenter from the module's view, sets its application and runs setup. It then
 * gives the presenter a new BaseDynamicRepository and a new ActivitiesRepository, both made over
 * the app component's service manager. Nothing is cached, so every call yields fresh repositories.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFollowFansListPresenterComponent implements FollowFansListPresenterComponent {
  public final FollowFansListPresenterModule followFansListPresenterModule;

  public final AppComponent appComponent;

  private DaggerFollowFansListPresenterComponent(
      FollowFansListPresenterModule followFansListPresenterModule, AppComponent appComponent) {
    this.followFansListPresenterModule = followFansListPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final BaseDynamicRepository baseDynamicRepository() {
    // A new repository on every call; checkNotNullFromComponent fails if the app component returns
    // a null service manager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final FollowFansListPresenter followFansListPresenter() {
    return injectFollowFansListPresenter(new FollowFansListPresenter(
        FollowFansListPresenterModule_ProvideContractViewFactory.provideContractView(followFansListPresenterModule)));
  }

  @CanIgnoreReturnValue
  public final FollowFansListPresenter injectFollowFansListPresenter(FollowFansListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Setup runs after the application is set and before the repositories, the same order the
    // user-info presenter factory uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // Assigned directly, so this field must be visible to this package.
    instance.activitiesRepository = new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(FollowFansListFragment fragment) {
    // The fragment's field is assigned directly, so it must not be private.
    fragment.mFollowFansListPresenter = followFansListPresenter();
  }

  public static final class Builder {
    public FollowFansListPresenterModule followFansListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder followFansListPresenterModule(FollowFansListPresenterModule followFansListPresenterModule) {
      // A null is refused here at once, not later at build().
      this.followFansListPresenterModule = Preconditions.checkNotNull(followFansListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FollowFansListPresenterComponent build() {
      // Throws IllegalStateException naming the class whose module or component was never set.
      Preconditions.checkBuilderRequirement(followFansListPresenterModule, FollowFansListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowFansListPresenterComponent(followFansListPresenterModule, appComponent);
    }
  }
}
