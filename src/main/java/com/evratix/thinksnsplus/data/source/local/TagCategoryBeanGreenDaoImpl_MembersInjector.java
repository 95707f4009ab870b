/*
 * Sets the mUserTagBeanGreenDaoImpl field on a TagCategoryBeanGreenDaoImpl that already exists.
 * injectMembers reads the provider once per call and hands the value to the static
 * injectMUserTagBeanGreenDaoImpl. The factory also calls that static method directly with its own
 * provider's value.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagCategoryBeanGreenDaoImpl_MembersInjector implements MembersInjector<TagCategoryBeanGreenDaoImpl> {
  public final Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider;

  public TagCategoryBeanGreenDaoImpl_MembersInjector(
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider) {
    this.mUserTagBeanGreenDaoImplProvider = mUserTagBeanGreenDaoImplProvider;
  }

  public static MembersInjector<TagCategoryBeanGreenDaoImpl> create(
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoImplProvider) {
    return new TagCategoryBeanGreenDaoImpl_MembersInjector(mUserTagBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(TagCategoryBeanGreenDaoImpl instance) {
    injectMUserTagBeanGreenDaoImpl(instance, mUserTagBeanGreenDaoImplProvider.get());
  }

  // Assigns the field directly, so the field must stay visible from this package. The annotation
  // records which field is written, and the argument is stored as given.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl.mUserTagBeanGreenDaoImpl")
  public static void injectMUserTagBeanGreenDaoImpl(TagCategoryBeanGreenDaoImpl instance,
      UserTagBeanGreenDaoImpl mUserTagBeanGreenDaoImpl) {
    instance.mUserTagBeanGreenDaoImpl = mUserTagBeanGreenDaoImpl;
  }
}
