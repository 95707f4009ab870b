/*
 * Assembles the video list screen's dependencies: build() checks that a presenter module and an
 * app component were both supplied, and inject() hands a newly built VideoListPresenter to the
 * activity. The presenter is made from the module's view, a draft store and the circle and comment
 * repositories, then receives the application, its setup step and a dynamic repository. Nothing is
 * cached, so every getter call creates new repository and store objects, all built from the app
 * component's service manager or Application.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoListComponent implements VideoListComponent {
  public final VideoListPresenterModule videoListPresenterModule;

  public final DaggerVideoListComponent component = this;

  public final AppComponent appComponent;

  private DaggerVideoListComponent(VideoListPresenterModule videoListPresenterModuleParam,
      AppComponent appComponentParam) {
    this.videoListPresenterModule = videoListPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new repository; checkNotNullFromComponent throws if the app component
   * yields a null service manager.
   */
  public final BaseCircleRepository getBaseCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BaseDynamicRepository getBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final CommentRepository getCommentRepository() {
    return new CommentRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(VideoListActivity activity) {
    injectVideoListActivity(activity);
  }

  /**
   * The store is built from the app component's Application, which must be non-null or the check
   * throws.
   */
  public final SendDynamicDataBeanV2GreenDaoImpl getSendDynamicDataBeanV2GreenDaoImpl() {
    return new SendDynamicDataBeanV2GreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructor arguments come in the factory's order: view, store, circle repository, comment
   * repository; the dynamic repository is not among them and is set afterwards by
   * injectVideoListPresenter.
   */
  public final VideoListPresenter getVideoListPresenter() {
    return injectVideoListPresenter(
        VideoListPresenter_Factory.newInstance(VideoListPresenterModule_ProvideViewFactory.provideView(videoListPresenterModule), getSendDynamicDataBeanV2GreenDaoImpl(), getBaseCircleRepository(), getCommentRepository()));
  }

  @CanIgnoreReturnValue
  public final VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    // Because the presenter is built here, each inject call gives the activity a new presenter
    // with its own repositories.
    BaseActivity_MembersInjector.injectPresenter(instance, getVideoListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final VideoListPresenter injectVideoListPresenter(VideoListPresenter instance) {
    // Member injection runs application first, then the setup step, then the dynamic repository,
    // so setup runs before the dynamic repository is assigned.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    return instance;
  }

  public static final class Builder {
    public VideoListPresenterModule videoListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder videoListPresenterModule(VideoListPresenterModule videoListPresenterModule) {
      // A null module is rejected at once with a NullPointerException rather than later at build
      // time.
      this.videoListPresenterModule = Preconditions.checkNotNull(videoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VideoListComponent build() {
      // Leaving either requirement unset makes build throw an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(videoListPresenterModule, VideoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListComponent(videoListPresenterModule, appComponent);
    }
  }
}
