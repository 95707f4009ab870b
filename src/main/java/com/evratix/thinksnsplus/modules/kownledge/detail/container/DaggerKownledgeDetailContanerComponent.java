/*
 * Dagger component for the knowledge detail screen. It builds the presenter lazily inside a
 * DoubleCheck provider, so one component hands the same presenter to every inject call. The
 * presenter gets the module's view through its constructor. It then gets the application, the
 * setup call, a dynamic repository and a knowledge repository. Each repository is new and made
 * over AppComponent's service manager. The Builder must be given both the module and AppComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the knowledge detail activity one presenter, with the application and the repositories
 * of AppComponent's service manager.
 */
@DaggerGenerated
public final class DaggerKownledgeDetailContanerComponent implements KownledgeDetailContanerComponent {

  public final Provider<KownledgeDetailContanerPresenter> presenterProvider;

  private DaggerKownledgeDetailContanerComponent(KownledgeDetailContanerPresenterModule module,
      AppComponent appComponent) {
    // DoubleCheck runs this lambda only on the first get and returns that same instance
    // afterwards. The module and appComponent are captured, not copied into fields.
    this.presenterProvider = DoubleCheck.provider(() -> {
      KownledgeDetailContanerPresenter instance = new KownledgeDetailContanerPresenter(
          Preconditions.checkNotNullFromProvides(module.provideContractView()));
      BasePresenter_MembersInjector.injectApplication(instance,
          Preconditions.checkNotNullFromComponent(appComponent.Application()));
      BasePresenter_MembersInjector.injectSetup(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,
          BaseDynamicRepository_Factory.create(appComponent::serviceManager).get());
      // The presenter's kownledgeRepository is lateinit, so it must be set here before any
      // presenter action that reads it runs.
      instance.kownledgeRepository = KownledgeRepository_Factory.create(appComponent::serviceManager).get();
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(KownledgeDetailContainerActivity activity) {
    // The first call builds the presenter; later calls on the same component reuse it.
    BaseActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private KownledgeDetailContanerPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder kownledgeDetailContanerPresenterModule(KownledgeDetailContanerPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public KownledgeDetailContanerComponent build() {
      // build throws if either setter was never called; the setters themselves reject null.
      Preconditions.checkBuilderRequirement(module, KownledgeDetailContanerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeDetailContanerComponent(module, appComponent);
    }
  }
}
