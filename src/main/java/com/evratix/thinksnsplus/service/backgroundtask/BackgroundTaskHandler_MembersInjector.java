/*
 * Sets all seven dependency fields of a BackgroundTaskHandler, each from its own Provider.
 * injectMembers calls get once on each provider, in field order, and hands the value to the
 * matching static method, which assigns the field directly. The handler's start reads
 * mBackgroundRequestTaskBeanGreenDao, and its send step uses mSystemRepository. Injection must
 * therefore finish before start runs, as BackgroundTaskManager does by calling AppComponent.inject
 * first.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fields of the background task handler; the handler is built by its manager, not by
 * the component.
 */
@DaggerGenerated
public final class BackgroundTaskHandler_MembersInjector implements MembersInjector<BackgroundTaskHandler> {
  /**
   * These are kept as Providers rather than values, so each injectMembers call fetches whatever
   * the provider returns at that time. Whether that is a shared instance depends on how each
   * binding is scoped.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanGreenDaoProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  public final Provider<BaseMessageRepository> baseMessageRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public BackgroundTaskHandler_MembersInjector(Provider<Application> applicationProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseMessageRepository> baseMessageRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.backgroundRequestTaskBeanGreenDaoProvider = backgroundRequestTaskBeanGreenDaoProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseMessageRepositoryProvider = baseMessageRepositoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, one provider per field.
   */
  public static MembersInjector<BackgroundTaskHandler> create(Provider<Application> applicationProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseMessageRepository> baseMessageRepositoryProvider) {
    return new BackgroundTaskHandler_MembersInjector(applicationProvider, backgroundRequestTaskBeanGreenDaoProvider, systemRepositoryProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, sendDynamicDataBeanV2GreenDaoProvider, baseMessageRepositoryProvider);
  }

  /**
   * Does not call start; the caller does that afterwards.
   */
  @Override
  public void injectMembers(BackgroundTaskHandler instance) {
    // A provider that throws stops injection at that point, leaving this field and every later one
    // unset.
    injectMApplication(instance, applicationProvider.get());
    injectMBackgroundRequestTaskBeanGreenDao(instance, backgroundRequestTaskBeanGreenDaoProvider.get());
    injectMSystemRepository(instance, systemRepositoryProvider.get());
    injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectMSendDynamicDataBeanV2GreenDao(instance, sendDynamicDataBeanV2GreenDaoProvider.get());
    // After this last call every field holds a value, which is null only if a provider returned
    // null, since nothing here checks.
    injectMBaseMessageRepository(instance, baseMessageRepositoryProvider.get());
  }

  /**
   * Each static setter can be used alone to set one field; the annotation names the target field
   * by its full name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mApplication")
  public static void injectMApplication(BackgroundTaskHandler instance, Application mApplication) {
    // Assigns the package-private field directly, which is why this class sits in the handler's
    // package.
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBackgroundRequestTaskBeanGreenDao")
  public static void injectMBackgroundRequestTaskBeanGreenDao(BackgroundTaskHandler instance, BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao) {
    // start reads this DAO to load stored tasks, and the handler also uses it to save and delete
    // each task.
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSystemRepository")
  public static void injectMSystemRepository(BackgroundTaskHandler instance, SystemRepository mSystemRepository) {
    // The handler's send step uses this repository for each task.
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseDynamicRepository")
  public static void injectMBaseDynamicRepository(BackgroundTaskHandler instance, BaseDynamicRepository mBaseDynamicRepository) {
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mUpLoadRepository")
  public static void injectMUpLoadRepository(BackgroundTaskHandler instance, UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicDataBeanV2GreenDao")
  public static void injectMSendDynamicDataBeanV2GreenDao(BackgroundTaskHandler instance, SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao) {
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseMessageRepository")
  public static void injectMBaseMessageRepository(BackgroundTaskHandler instance, BaseMessageRepository mBaseMessageRepository) {
    instance.mBaseMessageRepository = mBaseMessageRepository;
  }
}
