/*
 * Injects the fields of an already constructed topic-detail presenter. injectMembers follows the
 * same order as the factory: application, setup, repository, then the two DAOs. The static inject
 * methods write each field directly, and the factory reuses them. Each injectMembers call pulls
 * fresh values from every provider. Calling it twice on one presenter replaces the fields and runs
 * setup again.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_MembersInjector implements MembersInjector<QATopicDetailContanerPresenter> {
  /**
   * The application and repository go through the base-class injectors. The two DAO providers fill
   * this presenter's own fields.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.mQATopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
  }

  /**
   * Only wraps the four providers. No value is fetched until injectMembers.
   */
  public static MembersInjector<QATopicDetailContanerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_MembersInjector(applicationProvider, repositoryProvider, mQATopicListBeanGreenDaoProvider, mDynamicDetailBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is set, so setup sees an injected application.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    injectQATopicListBeanGreenDao(instance, mQATopicListBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, mDynamicDetailBeanGreenDaoProvider.get());
  }

  /**
   * The annotation records the target field. The assignment is a direct write, so the field must
   * stay visible to this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mQATopicListBeanGreenDao")
  public static void injectQATopicListBeanGreenDao(QATopicDetailContanerPresenter instance,
      QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao) {
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDao;
  }

  /**
   * Same direct write for the detail DAO field. A rename must keep the annotation string and the
   * assignment in step.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mDynamicDetailBeanGreenDao")
  public static void injectDynamicDetailBeanGreenDao(QATopicDetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDao;
  }
}
