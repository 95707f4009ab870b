/*
 * Builds a fully injected PersonalCenterPresenter on each get. It holds nine providers and creates
 * the presenter through its constructor with the view. It then fills fields in a fixed order: the
 * Application and the setup hook from the base presenter, the dynamic repository from the app base
 * presenter, and the personal center fields through PersonalCenterPresenter_MembersInjector's
 * static setters. The component wraps this factory in DoubleCheck, so in that use get runs once;
 * called directly, it makes a new presenter every time.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DI 注入类
 */


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  // Only this provider reaches the constructor; the other eight feed field setters after
  // construction, so the constructor cannot use their values.
  public final Provider<PersonalCenterContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  // In get this provider fills mBaseTopicRepository, whatever its name suggests.
  public final Provider<BaseCircleRepository> circleRepositoryProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  // In get this provider fills mBaseCircleRepository; the component passes the same provider for
  // this one and circleRepositoryProvider.
  public final Provider<BaseCircleRepository> topicRepositoryProvider;

  public final Provider<SharePolicy> sharePolicyProvider;

  public PersonalCenterPresenter_Factory(
      Provider<PersonalCenterContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCircleRepository> topicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.sendDynamicDataBeanProvider = sendDynamicDataBeanProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // Construction comes first because the field setters need an instance, and the view is the
    // only value needed for it.
    PersonalCenterPresenter instance = newInstance(viewProvider.get());
    // Application is set before injectSetup, so the setup step runs with it present but before any
    // repository below is assigned.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes only the instance and supplies no value; its position fixes which fields
    // are already set when it runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider get runs just before its setter; if one throws, get fails and the partly
    // filled presenter is never returned.
    PersonalCenterPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    PersonalCenterPresenter_MembersInjector.injectBaseTopicRepository(instance, circleRepositoryProvider.get());
    PersonalCenterPresenter_MembersInjector.injectSendDynamicDataBean(instance, sendDynamicDataBeanProvider.get());
    PersonalCenterPresenter_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider.get());
    PersonalCenterPresenter_MembersInjector.injectBaseCircleRepository(instance, topicRepositoryProvider.get());
    PersonalCenterPresenter_MembersInjector.injectSharePolicy(instance, sharePolicyProvider.get());
    return instance;
  }

  // create only stores the providers; nothing is fetched until get, so the wiring can be built
  // before any value exists.
  public static PersonalCenterPresenter_Factory create(
      Provider<PersonalCenterContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCircleRepository> topicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new PersonalCenterPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, circleRepositoryProvider, sendDynamicDataBeanProvider, commentRepositoryProvider, topicRepositoryProvider, sharePolicyProvider);
  }

  // newInstance skips all field injection, so a presenter from it has only its view.
  public static PersonalCenterPresenter newInstance(PersonalCenterContract.View view) {
    return new PersonalCenterPresenter(view);
  }
}
