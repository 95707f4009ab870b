/*
 * Wraps ShareModule as a Factory of SharePolicy. get hands its module to provideSharePolicy, which
 * calls the module's provides method and checks that the result is not null.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  public final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    // Nothing is cached: two get calls give two policies, each with its own content and listener.
    return provideSharePolicy(module);
  }

  public static ShareModule_ProvideSharePolicyFactory create(ShareModule module) {
    return new ShareModule_ProvideSharePolicyFactory(module);
  }

  // Static entry used by get; it can be called with any module instance without building a
  // factory.
  public static SharePolicy provideSharePolicy(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharePolicy());
  }
}
