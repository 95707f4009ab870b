/*
 * Dagger-generated factory that returns the view held by a CompleteAccountPresenterModule,
 * checking with Preconditions.checkNotNullFromProvides that the @Provides method did not return
 * null.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory implements Factory<CompleteAccountContract.View> {
  public final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(CompleteAccountPresenterModule module) {
    this.module = module;
  }

  /**
   * Each get asks the module again; the module keeps one view, so the same instance comes back.
   */
  @Override
  public CompleteAccountContract.View get() {
    return provideCompleteAccountContractView(module);
  }

  public static CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory create(
      CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(module);
  }

  public static CompleteAccountContract.View provideCompleteAccountContractView(CompleteAccountPresenterModule instance) {
    // A null view from the module throws here instead of reaching the presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteAccountContractView());
  }
}
