/*
 * Builds a QAListPresenter for a QAListFragment. The presenter's view comes from a
 * QAListPresenterModule, and the application, service manager and Q&A client come from an
 * AppComponent. The Builder collects both, and build refuses to create the component when either
 * is missing. Each inject call builds a new presenter with new repositories, and nothing is kept
 * between calls.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQAListComponent implements QAListComponent {
  public final QAListPresenterModule qAListPresenterModule;

  public final AppComponent appComponent;

  private DaggerQAListComponent(QAListPresenterModule qAListPresenterModuleParam,
      AppComponent appComponentParam) {
    this.qAListPresenterModule = qAListPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final QAListPresenter qAListPresenter() {
    // The view is passed to the constructor. The base fields are then set in order: application,
    // setup, dynamic repository, and last the Q&A repository.
    QAListPresenter instance = new QAListPresenter(Preconditions.checkNotNullFromProvides(qAListPresenterModule.provideContractView()));
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets its own repository, wrapping the shared service manager.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    instance.mQARepository = new QARepository(Preconditions.checkNotNullFromComponent(appComponent.qaclient()));
    return instance;
  }

  @Override
  public void inject(QAListFragment fragment) {
    fragment.mQAListPresenter = qAListPresenter();
  }

  public static final class Builder {
    public QAListPresenterModule qAListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder qAListPresenterModule(QAListPresenterModule qAListPresenterModule) {
      // checkNotNull throws at once on a null module, before build is reached.
      this.qAListPresenterModule = Preconditions.checkNotNull(qAListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QAListComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a part was never set.
      Preconditions.checkBuilderRequirement(qAListPresenterModule, QAListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQAListComponent(qAListPresenterModule, appComponent);
    }
  }
}
