/*
 * Dagger factory for the topic-creation view binding. Both get() and the static method call the
 * module's provides method and pass its result through checkNotNullFromProvides, which throws if
 * the module returns null. create() builds a factory that holds the given module, and each get()
 * asks the module again instead of caching the result.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory
    implements Factory<CreateQATopicContract.View> {
  public final CreateQATopicPresenterModule module;

  public CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory(
      CreateQATopicPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateQATopicContract.View get() {
    return providesCreateTopicContractView(module);
  }

  public static CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory create(
      CreateQATopicPresenterModule module) {
    return new CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory(module);
  }

  public static CreateQATopicContract.View providesCreateTopicContractView(
      CreateQATopicPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCreateTopicContractView());
  }
}
