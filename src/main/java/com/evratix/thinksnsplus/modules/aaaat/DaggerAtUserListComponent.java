/*
 * Creates an AtUserListPresenter and hands it to an AtUserActivity, drawing the application and
 * service manager from the app-wide AppComponent. The Builder needs both the presenter module and
 * the AppComponent before build() succeeds. inject goes to injectActivity, then createPresenter,
 * which takes the view from the module, calls the constructor and passes the result to
 * injectPresenter. No provider is kept, so each inject call makes a fresh presenter and a fresh
 * BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAtUserListComponent implements AtUserListComponent {
  public final AtUserListPresenterModule presenterModule;

  public final AppComponent appComponent;

  public final DaggerAtUserListComponent self = this;

  private DaggerAtUserListComponent(AtUserListPresenterModule atUserListPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = atUserListPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AtUserActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final AtUserListPresenter injectPresenter(AtUserListPresenter instance) {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null
    // here, instead of storing a null application.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createRepository());
    return instance;
  }

  public final BaseDynamicRepository createRepository() {
    // A new repository is built on every call, so it is never shared with other presenters or with
    // later inject calls.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final AtUserListPresenter createPresenter() {
    // The view comes from the module's provide method, which runs again for each presenter.
    return injectPresenter(AtUserListPresenter_Factory.newInstance(AtUserListPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  @CanIgnoreReturnValue
  public final AtUserActivity injectActivity(AtUserActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    public AtUserListPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(AtUserListPresenterModule presenterModule) {
      // A null argument throws at once, so the error surfaces at the setter rather than in
      // build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AtUserListComponent build() {
      // build() throws an IllegalStateException naming the missing class if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(presenterModule, AtUserListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAtUserListComponent(presenterModule, appComponent);
    }
  }
}
