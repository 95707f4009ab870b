/*
 * Wires the publish chapter screen without any stored providers. Each injection calls the module
 * and the app component directly to build a new PublishChapterPresenter, a new
 * BaseDynamicRepository and a new KownledgeRepository. The presenter is constructed with the
 * module's view, its members are set in the same order the chapter list injector uses, and it is
 * then placed in the activity. Nothing is cached, so two inject calls produce two separate
 * presenters.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPublishChapterComponent implements PublishChapterComponent {
  public final DaggerPublishChapterComponent publishChapterComponent = this;

  public final AppComponent appComponent;

  public final PublishChapterPresenterModule presenterModule;

  private DaggerPublishChapterComponent(PublishChapterPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.presenterModule = presenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PublishChapterActivity publishChapterActivity) {
    injectPublishChapterActivity(publishChapterActivity);
  }

  @CanIgnoreReturnValue
  public final PublishChapterActivity injectPublishChapterActivity(
      PublishChapterActivity instance) {
    // The presenter is built here, at injection time, so the activity receives it with every
    // member already set.
    BaseActivity_MembersInjector.injectPresenter(instance, createPublishChapterPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final PublishChapterPresenter injectPublishChapterPresenter(
      PublishChapterPresenter instance) {
    // The application is fetched from the app component on each call and rejected if null, before
    // the setup step runs.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, newBaseDynamicRepository());
    PublishChapterPresenter_MembersInjector.injectKownledgeRepository(instance, newKownledgeRepository());
    return instance;
  }

  public final PublishChapterPresenter createPublishChapterPresenter() {
    return injectPublishChapterPresenter(PublishChapterPresenter_Factory.newInstance(PublishChapterPresenterModule_ProvideFeedBackContractViewFactory.provideFeedBackContractView(presenterModule)));
  }

  public final BaseDynamicRepository newBaseDynamicRepository() {
    // Each repository does its own ServiceManager lookup and is a new object, so the two
    // repositories in one presenter are never the same instance.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final KownledgeRepository newKownledgeRepository() {
    return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static final class Builder {
    public PublishChapterPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(PublishChapterPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PublishChapterComponent build() {
      // build throws if either input was never set; the setters above already reject null.
      Preconditions.checkBuilderRequirement(presenterModule, PublishChapterPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishChapterComponent(presenterModule, appComponent);
    }
  }
}
