/*
 * Static setters that Dagger calls to fill the presenter's @Inject fields after construction, one
 * method per field. Each writes the field directly, which works because the presenter's fields are
 * package-visible and this class sits in the same package. Until these run, the repositories and
 * DAOs are null, so requestTags or handleTag would fail.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserTagPresenter_MembersInjector {
  private EditUserTagPresenter_MembersInjector() {
  }

  // The signature string names the exact field written below and has to stay in step with the
  // field in the presenter.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mSystemRepository")
  public static void injectSystemRepository(EditUserTagPresenter instance, SystemRepository systemRepository) {
    instance.mSystemRepository = systemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(EditUserTagPresenter instance, UserInfoRepository userInfoRepository) {
    instance.mUserInfoRepository = userInfoRepository;
  }

  // Fills the DAO that isUserTag and the cached redraw in handleTag read from.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mTagCategoryBeanGreenDao")
  public static void injectTagCategoryDao(EditUserTagPresenter instance, TagCategoryBeanGreenDaoImpl tagCategoryDao) {
    instance.mTagCategoryBeanGreenDao = tagCategoryDao;
  }

  // Fills the DAO that requestTags clears and refills and that handleTag saves to or deletes from.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mUserTagBeanGreenDao")
  public static void injectUserTagBeanGreenDaoImpl(EditUserTagPresenter instance, UserTagBeanGreenDaoImpl userTagDao) {
    instance.mUserTagBeanGreenDao = userTagDao;
  }
}
