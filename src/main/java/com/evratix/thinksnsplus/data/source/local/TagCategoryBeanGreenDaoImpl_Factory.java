/*
 * Builds a TagCategoryBeanGreenDaoImpl for injection in two steps: get() constructs it from the
 * Application, then sets its mUserTagBeanGreenDaoImpl field through the members injector's static
 * method. Both providers are held as fields and read again on each get() call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagCategoryBeanGreenDaoImpl_Factory implements Factory<TagCategoryBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public final Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider;

  public TagCategoryBeanGreenDaoImpl_Factory(Provider<Application> contextProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider) {
    this.contextProvider = contextProvider;
    this.mUserTagBeanGreenDaoImplProvider = mUserTagBeanGreenDaoImplProvider;
  }

  @Override
  public TagCategoryBeanGreenDaoImpl get() {
    // Construction has to come first, because the field can only be set on an instance that
    // already exists.
    TagCategoryBeanGreenDaoImpl instance = newInstance(contextProvider.get());
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectMUserTagBeanGreenDaoImpl(instance, mUserTagBeanGreenDaoImplProvider.get());
    return instance;
  }

  // create only wraps the providers for later get() calls, while newInstance builds from a given
  // context and sets no field.
  public static TagCategoryBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider) {
    return new TagCategoryBeanGreenDaoImpl_Factory(contextProvider, mUserTagBeanGreenDaoImplProvider);
  }

  public static TagCategoryBeanGreenDaoImpl newInstance(Application context) {
    return new TagCategoryBeanGreenDaoImpl(context);
  }
}
