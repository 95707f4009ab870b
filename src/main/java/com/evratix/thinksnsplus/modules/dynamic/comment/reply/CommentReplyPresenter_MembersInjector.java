/*
 * Fills the injectable members of an existing CommentReplyPresenter: the application and setup
 * call handled by BasePresenter_MembersInjector, the repository handled by
 * AppBasePresenter_MembersInjector, and the presenter's own comment DAO field. injectMembers pulls
 * a value from each provider on every call and applies them in that order. The static DAO injector
 * is also called directly by CommentReplyPresenter_Factory, so both paths set the field the same
 * way.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentReplyPresenter_MembersInjector implements MembersInjector<CommentReplyPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<DynamicCommentBeanGreenDaoImpl> daoProvider;

  public CommentReplyPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> daoProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<CommentReplyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> daoProvider) {
    return new CommentReplyPresenter_MembersInjector(applicationProvider, repositoryProvider, daoProvider);
  }

  @Override
  public void injectMembers(CommentReplyPresenter instance) {
    // Provider values are fetched at injection time, not at construction, so a provider is never
    // asked for anything until injectMembers runs.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    injectDynamicCommentBeanGreenDao(instance, daoProvider.get());
  }

  /**
   * Writes the field directly, so mDynamicCommentBeanGreenDao must stay non-private in
   * CommentReplyPresenter and keep the name recorded in this annotation.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyPresenter.mDynamicCommentBeanGreenDao")
  public static void injectDynamicCommentBeanGreenDao(CommentReplyPresenter instance,
      DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDao;
  }
}
