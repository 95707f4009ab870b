/*
 * Dagger factory for the topic detail view binding. Both get() and the static method call the
 * module's provideContractView and pass its result through checkNotNullFromProvides, which throws
 * if the module returns null. create() builds a factory that holds the given module, and each
 * get() asks the module again instead of caching the result.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QATopicDetailContaerPresenterModule_ProvideContractViewFactory
    implements Factory<QATopicDetailContanerContract.View> {
  public final QATopicDetailContaerPresenterModule module;

  public QATopicDetailContaerPresenterModule_ProvideContractViewFactory(
      QATopicDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QATopicDetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static QATopicDetailContaerPresenterModule_ProvideContractViewFactory create(
      QATopicDetailContaerPresenterModule module) {
    return new QATopicDetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  public static QATopicDetailContanerContract.View provideContractView(
      QATopicDetailContaerPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
