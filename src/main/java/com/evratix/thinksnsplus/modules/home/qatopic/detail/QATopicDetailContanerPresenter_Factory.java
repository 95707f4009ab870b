/*
 * Makes topic-detail presenters. Each get constructs a new presenter from the view, then injects
 * the application, runs setup, sets the repository, and sets the two DAOs. Base-class members come
 * before the presenter's own fields. Every provider is read once per get and nothing is kept
 * between calls, so any sharing depends on how the caller wraps this factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_Factory implements Factory<QATopicDetailContanerPresenter> {
  public final Provider<QATopicDetailContanerContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<QATopicListBeanGreenDaoImpl> listBeanDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider;

  /**
   * Only stores the providers. Nothing is fetched until get.
   */
  public QATopicDetailContanerPresenter_Factory(
      Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> listBeanDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.listBeanDaoProvider = listBeanDaoProvider;
    this.detailBeanDaoProvider = detailBeanDaoProvider;
  }

  @Override
  public QATopicDetailContanerPresenter get() {
    // The constructor receives only the view. Every other dependency arrives afterwards through
    // field injection.
    QATopicDetailContanerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is injected but before the repository and DAOs are set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    // Uses the static injector methods, so field writes go through one place shared with the
    // members injector.
    QATopicDetailContanerPresenter_MembersInjector.injectQATopicListBeanGreenDao(instance, listBeanDaoProvider.get());
    QATopicDetailContanerPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, detailBeanDaoProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. It exists so the component can build the factory from
   * providers.
   */
  public static QATopicDetailContanerPresenter_Factory create(
      Provider<QATopicDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> listBeanDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    return new QATopicDetailContanerPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, listBeanDaoProvider, detailBeanDaoProvider);
  }

  /**
   * Returns a presenter with only its view set. The application, repository and DAO fields stay
   * unset unless the caller injects them.
   */
  public static QATopicDetailContanerPresenter newInstance(QATopicDetailContanerContract.View view) {
    return new QATopicDetailContanerPresenter(view);
  }
}
