/*
 * Builds the chat-info screen's object graph: inject(ChatInfoActivity) gives the activity a new
 * ChatInfoPresenter, and that presenter gets its own repositories and DAOs. The service manager
 * and Application both come from the supplied AppComponent, and the contract view comes from
 * presenterModule. Nothing is cached, so every create method builds new objects on each call. The
 * component can only be obtained through Builder, which requires both inputs before build()
 * succeeds.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerChatInfoComponent implements ChatInfoComponent {
  // Both dependencies are set once by the constructor. The only source of the service manager and
  // Application is appComponent, and the only source of the contract view is presenterModule.
  public final AppComponent appComponent;

  public final DaggerChatInfoComponent selfComponent = this;

  public final ChatInfoPresenterModule presenterModule;

  // Private so that instances come only from Builder.build(), which has already checked that
  // neither argument is null.
  private DaggerChatInfoComponent(ChatInfoPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null, so a
  // missing dependency fails here rather than inside the repository.
  public final UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final ChatGroupBeanGreenDaoImpl createChatGroupBeanDao() {
    return new ChatGroupBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public final UserInfoBeanGreenDaoImpl createUserInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  // Fills the base-class fields first and then the subclass field. Each create call makes a
  // separate object, so this repository holds two distinct UpLoadRepository instances.
  @CanIgnoreReturnValue
  public final ChatInfoRepository injectChatInfoRepository(ChatInfoRepository instance) {
    BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, createUpLoadRepository());
    BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, createUserInfoBeanDao());
    BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, createChatGroupBeanDao());
    ChatInfoRepository_MembersInjector.injectUpLoadRepository(instance, createUpLoadRepository());
    return instance;
  }

  // Constructs the repository with the service manager, then runs field injection on it before
  // returning it.
  public final ChatInfoRepository createChatInfoRepository() {
    return injectChatInfoRepository(ChatInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public final BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  // Injects in order down the hierarchy: BasePresenter fields first, then AppBasePresenter, then
  // ChatInfoPresenter's own repository and group DAO.
  @CanIgnoreReturnValue
  public final ChatInfoPresenter injectChatInfoPresenter(ChatInfoPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Calls the base presenter's setup injection. It takes no dependency and runs once the
    // application field is set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    ChatInfoPresenter_MembersInjector.injectChatInfoRepository(instance, createChatInfoRepository());
    ChatInfoPresenter_MembersInjector.injectChatGroupBeanGreenDao(instance, createChatGroupBeanDao());
    return instance;
  }

  // The presenter is constructed around the contract view provided by presenterModule and then
  // member-injected.
  public final ChatInfoPresenter createChatInfoPresenter() {
    return injectChatInfoPresenter(ChatInfoPresenter_Factory.newInstance(ChatInfoPresenterModule_ProvideChatInfoContractViewFactory.provideChatInfoContractView(presenterModule)));
  }

  // Each injected activity receives a new presenter, because createChatInfoPresenter builds a
  // whole new chain on every call.
  @CanIgnoreReturnValue
  public final ChatInfoActivity injectChatInfoActivity(ChatInfoActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createChatInfoPresenter());
    return instance;
  }

  // Entry point called by the activity. It delegates to the method that returns the instance,
  // which can be ignored here.
  @Override
  public void inject(ChatInfoActivity activity) {
    injectChatInfoActivity(activity);
  }

  // Collects the two required inputs; build() checks them.
  public static final class Builder {
    public ChatInfoPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException, not later in build().
     */
    public Builder setPresenterModule(ChatInfoPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of whichever input
     * was never set.
     */
    public ChatInfoComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, ChatInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatInfoComponent(presenterModule, appComponent);
    }
  }
}
