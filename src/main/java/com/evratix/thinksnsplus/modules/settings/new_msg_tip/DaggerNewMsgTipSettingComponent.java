/*
 * Connects NewMsgTipSettingActivity to a presenter. It uses a per-screen module for the view and
 * the app-wide AppComponent for the Application and ServiceManager. The Builder demands both
 * inputs before build. Each inject call then builds a fresh presenter: it takes the view from the
 * module, calls the constructor, and sets the base fields. Nothing is cached, so every inject and
 * every getNewMsgTipSettingPresenter call yields a distinct presenter with its own new
 * BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerNewMsgTipSettingComponent implements NewMsgTipSettingComponent {
  public final NewMsgTipSettingPresenterModule presenterModule;

  public final AppComponent appComponent;

  public final DaggerNewMsgTipSettingComponent self = this;

  private DaggerNewMsgTipSettingComponent(NewMsgTipSettingPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewMsgTipSettingActivity activity) {
    injectNewMsgTipSettingActivity(activity);
  }

  public final NewMsgTipSettingPresenter getNewMsgTipSettingPresenter() {
    // The order is fixed: the module supplies the view, the constructor receives it, and only then
    // are the inherited fields injected on the finished object.
    return injectNewMsgTipSettingPresenter(NewMsgTipSettingPresenter_Factory.newInstance(NewMsgTipSettingPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  public final BaseDynamicRepository createBaseDynamicRepository() {
    // A new repository is built on every call, so presenters never share one.
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns a null
    // ServiceManager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  public final NewMsgTipSettingActivity injectNewMsgTipSettingActivity(
      NewMsgTipSettingActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getNewMsgTipSettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final NewMsgTipSettingPresenter injectNewMsgTipSettingPresenter(
      NewMsgTipSettingPresenter instance) {
    // The Application is read from AppComponent on each injection and checked for null. Setup runs
    // after the Application is set but before the repository is set.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  public static final class Builder {
    public NewMsgTipSettingPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(NewMsgTipSettingPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewMsgTipSettingComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called. The setters themselves already reject a null argument with NullPointerException.
      Preconditions.checkBuilderRequirement(presenterModule, NewMsgTipSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewMsgTipSettingComponent(presenterModule, appComponent);
    }
  }
}
