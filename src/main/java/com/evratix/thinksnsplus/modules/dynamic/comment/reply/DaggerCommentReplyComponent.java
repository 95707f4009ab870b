/*
 * Wires the comment-reply screen: initialize builds a chain of providers once, and inject hands
 * CommentReplyActivity a presenter from that chain. The view comes from CommentReplyModule. The
 * application and ServiceManager are read from the parent AppComponent through two small adapter
 * providers, and the repository and DAO providers are built on those. The presenter provider is
 * wrapped in DoubleCheck, so every injection through one component instance receives the same
 * presenter, created on first request.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCommentReplyComponent implements CommentReplyComponent {
  public final DaggerCommentReplyComponent self = this;

  public Provider<CommentReplyContract.View> commentReplyViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  public Provider<CommentReplyPresenter> presenterProvider;

  private DaggerCommentReplyComponent(CommentReplyModule commentReplyModuleParam,
      AppComponent appComponentParam) {
    initialize(commentReplyModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call receives the field's
   * current value. Moving a line above the line that sets its argument would pass null into that
   * factory.
   */
  public final void initialize(final CommentReplyModule commentReplyModuleParam,
      final AppComponent appComponentParam) {
    this.commentReplyViewProvider = CommentReplyModule_ProvideDigListContractViewFactory.create(commentReplyModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck memoizes with double-checked locking: the first get constructs and injects the
    // presenter, and later gets return that same object for the life of this component.
    this.presenterProvider = DoubleCheck.provider(CommentReplyPresenter_Factory.create(commentReplyViewProvider, applicationProvider, baseDynamicRepositoryProvider, dynamicCommentBeanDaoProvider));
  }

  @Override
  public void inject(CommentReplyActivity commentReplyActivity) {
    injectCommentReplyActivity(commentReplyActivity);
  }

  @CanIgnoreReturnValue
  public final CommentReplyActivity injectCommentReplyActivity(CommentReplyActivity instance) {
    // The presenter is created here on the first injection, not in initialize; a second activity
    // injected through the same component gets the same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.Application() to a Provider, re-reading it on each get and throwing
   * NullPointerException if the parent component returns null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter for the parent's ServiceManager, also re-read on every get.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    public CommentReplyModule commentReplyModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setCommentReplyModule(CommentReplyModule commentReplyModule) {
      // checkNotNull rejects a null module immediately; calling the setter twice keeps the later
      // value.
      this.commentReplyModule = Preconditions.checkNotNull(commentReplyModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; a missing input fails here with IllegalStateException
     * instead of as a null deep inside initialize.
     */
    public CommentReplyComponent build() {
      Preconditions.checkBuilderRequirement(commentReplyModule, CommentReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentReplyComponent(commentReplyModule, appComponent);
    }
  }
}
