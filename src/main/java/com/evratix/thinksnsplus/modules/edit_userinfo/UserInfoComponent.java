package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the profile screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserInfoPresenterModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity userInfoActivity);
}
