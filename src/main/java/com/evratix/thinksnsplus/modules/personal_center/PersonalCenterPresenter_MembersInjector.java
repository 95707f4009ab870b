/*
 * Fills the injectable fields of an already constructed PersonalCenterPresenter. injectMembers
 * follows the same sequence PersonalCenterPresenter_Factory.get uses after construction. It sets
 * the Application and runs the setup hook from the base presenter, then the dynamic repository
 * from the app base presenter, then six fields declared on PersonalCenterPresenter. The six static
 * setters are also called directly by that factory, so renaming a field or changing a setter's
 * parameter affects both paths. Each provider is asked once per injectMembers call.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * DI 注入类
 */


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalCenterPresenter_MembersInjector implements MembersInjector<PersonalCenterPresenter> {
  // Used only for the base presenter step; none of the six static setters below needs it.
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  // Fills mBaseTopicRepository, while topicRepositoryProvider fills mBaseCircleRepository; match
  // them by the inject call, not by the name.
  public final Provider<BaseCircleRepository> circleRepositoryProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<BaseCircleRepository> topicRepositoryProvider;

  public final Provider<SharePolicy> sharePolicyProvider;

  public PersonalCenterPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCircleRepository> topicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.sendDynamicDataBeanProvider = sendDynamicDataBeanProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  // A plain constructor wrapper; no provider is read until injectMembers runs.
  public static MembersInjector<PersonalCenterPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCircleRepository> topicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new PersonalCenterPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, circleRepositoryProvider, sendDynamicDataBeanProvider, commentRepositoryProvider, topicRepositoryProvider, sharePolicyProvider);
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    // The base class values go first, so the setup step runs before this method sets any of the
    // six presenter fields below.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each get happens right before its setter; if one throws, the fields already set stay set and
    // the later ones are left untouched.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectBaseTopicRepository(instance, circleRepositoryProvider.get());
    injectSendDynamicDataBean(instance, sendDynamicDataBeanProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
    injectBaseCircleRepository(instance, topicRepositoryProvider.get());
    injectSharePolicy(instance, sharePolicyProvider.get());
  }

  // Each setter writes a field directly; the annotation records which field, and these fields must
  // stay non-private within this package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mIUploadRepository")
  public static void injectUpLoadRepository(PersonalCenterPresenter instance,
      UpLoadRepository mIUploadRepository) {
    instance.mIUploadRepository = mIUploadRepository;
  }

  // Takes the same BaseCircleRepository type as injectBaseCircleRepository; the two differ only in
  // which field they write.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mBaseTopicRepository")
  public static void injectBaseTopicRepository(PersonalCenterPresenter instance,
      BaseCircleRepository mBaseTopicRepository) {
    instance.mBaseTopicRepository = mBaseTopicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mSendDynamicDataBeanV2GreenDao")
  public static void injectSendDynamicDataBean(PersonalCenterPresenter instance,
      SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao) {
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mCommentRepository")
  public static void injectCommentRepository(PersonalCenterPresenter instance,
      CommentRepository mCommentRepository) {
    instance.mCommentRepository = mCommentRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mBaseCircleRepository")
  public static void injectBaseCircleRepository(PersonalCenterPresenter instance,
      BaseCircleRepository mBaseCircleRepository) {
    instance.mBaseCircleRepository = mBaseCircleRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mSharePolicy")
  public static void injectSharePolicy(PersonalCenterPresenter instance,
      SharePolicy mSharePolicy) {
    // The last field set; once injectMembers reaches here, all eight provider values have been
    // written.
    instance.mSharePolicy = mSharePolicy;
  }
}
