/*
 * Turns the module's view-providing method into a factory. get and the static
 * provideTopicDetailContractView both call that method and pass its result through
 * Preconditions.checkNotNullFromProvides, which throws on null. A module built with a null view
 * therefore fails here, at injection time.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory implements Factory<CircleDetailContract.View> {
  public final CircleDetailPresenterModule module;

  public CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory(CircleDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailContract.View get() {
    return provideTopicDetailContractView(module);
  }

  public static CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory create(CircleDetailPresenterModule module) {
    return new CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory(module);
  }

  public static CircleDetailContract.View provideTopicDetailContractView(CircleDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailContractView());
  }
}
