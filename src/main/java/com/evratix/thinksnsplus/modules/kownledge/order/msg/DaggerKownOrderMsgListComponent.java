/*
 * Builds the order list fragment's injector from a view module and the app-wide AppComponent, and
 * the builder requires both. Injecting the fragment assigns its public presenter field a freshly
 * assembled presenter. The presenter is constructed with the module's view and a
 * KownledgeRepository over the app's service manager. It then receives the application, its setup
 * call and a BaseDynamicRepository, in that order.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * No binding is scoped: each injection builds a new presenter with its own repositories.
 */
@DaggerGenerated
public final class DaggerKownOrderMsgListComponent implements KownOrderMsgListComponent {
  public final AppComponent appComponent;

  public final KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule;

  private DaggerKownOrderMsgListComponent(KownOrderMsgListPresenterModule kownOrderMsgListPresenterModuleParam,
      AppComponent appComponentParam) {
    this.kownOrderMsgListPresenterModule = kownOrderMsgListPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter result is null-checked, so a module or AppComponent that returns null throws
   * NullPointerException here rather than inside the presenter.
   */
  public final KownOrderMsgListPresenter kownOrderMsgListPresenter() {
    KownOrderMsgListPresenter instance = new KownOrderMsgListPresenter(
        Preconditions.checkNotNullFromProvides(kownOrderMsgListPresenterModule.provideContractView()),
        new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // Member injection runs only after the constructor returns, so the application and
    // BaseDynamicRepository are not yet set while the constructor runs.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(KownOrderMsgListFragment fragment) {
    injectKownOrderMsgListFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final KownOrderMsgListFragment injectKownOrderMsgListFragment(KownOrderMsgListFragment instance) {
    // A direct field write, so the fragment's presenter field must be visible outside its class.
    instance.mKownOrderMsgListPresenter = kownOrderMsgListPresenter();
    return instance;
  }

  public static final class Builder {
    public KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule) {
      // A null module fails at once with NullPointerException instead of at build time.
      this.kownOrderMsgListPresenterModule = Preconditions.checkNotNull(kownOrderMsgListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KownOrderMsgListComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was never called.
      Preconditions.checkBuilderRequirement(kownOrderMsgListPresenterModule, KownOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownOrderMsgListComponent(kownOrderMsgListPresenterModule, appComponent);
    }
  }
}
