package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the users screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersContainerPresenterModule.class)
public interface UsersContainerComponent {
    void inject(UsersActivity usersActivity);
}
