/*
 * Dagger component for the question detail screen. It keeps its module and AppComponent from the
 * builder and assembles a new presenter on each inject call.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQADetailComponent implements QADetailComponent {
  public final QADetailPresenterModule qADetailPresenterModule;

  public final AppComponent appComponent;

  private DaggerQADetailComponent(QADetailPresenterModule qADetailPresenterModuleParam,
      AppComponent appComponentParam) {
    this.qADetailPresenterModule = qADetailPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module makes the presenter over a new QARepository, and then the application, setup and a
   * new BaseDynamicRepository are injected in that order.
   */
  public final QADetailPresenter qADetailPresenter() {
    QADetailPresenter instance = Preconditions.checkNotNullFromProvides(qADetailPresenterModule.providePresenter(
        new QARepository(Preconditions.checkNotNullFromComponent(appComponent.qaclient()))));
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Must follow the application injection, since setup comes after the application is in place.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(QADetailActivity activity) {
    // No instance is kept, so injecting twice gives the activity a different presenter each time.
    BaseActivity_MembersInjector.injectPresenter(activity, qADetailPresenter());
  }

  public static final class Builder {
    public QADetailPresenterModule qADetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder qADetailPresenterModule(QADetailPresenterModule qADetailPresenterModule) {
      this.qADetailPresenterModule = Preconditions.checkNotNull(qADetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both the module and AppComponent were supplied
     * first.
     */
    public QADetailComponent build() {
      Preconditions.checkBuilderRequirement(qADetailPresenterModule, QADetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQADetailComponent(qADetailPresenterModule, appComponent);
    }
  }
}
