/*
 * Builds a CommentReplyPresenter in a fixed order: it constructs the presenter with the view, then
 * injects the base presenter's application and setup call, then the dynamic repository, then the
 * comment DAO. Each of the four providers is asked once per get, so every call yields a new
 * presenter. Any sharing of one presenter comes from whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentReplyPresenter_Factory implements Factory<CommentReplyPresenter> {
  public final Provider<CommentReplyContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<DynamicCommentBeanGreenDaoImpl> daoProvider;

  public CommentReplyPresenter_Factory(Provider<CommentReplyContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> daoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CommentReplyPresenter get() {
    CommentReplyPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // This is the same order as CommentReplyPresenter_MembersInjector.injectMembers, so presenters
    // built here and presenters injected there reach setup with the same fields already set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    CommentReplyPresenter_MembersInjector.injectDynamicCommentBeanGreenDao(instance, daoProvider.get());
    return instance;
  }

  public static CommentReplyPresenter_Factory create(
      Provider<CommentReplyContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> daoProvider) {
    return new CommentReplyPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, daoProvider);
  }

  /**
   * Only the view goes through the constructor; every other dependency is set afterwards, so none
   * of them is available while the constructor runs.
   */
  public static CommentReplyPresenter newInstance(CommentReplyContract.View view) {
    return new CommentReplyPresenter(view);
  }
}
