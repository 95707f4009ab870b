package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the users list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersCardPresenterModule.class)
public interface UsersCardComponent {
    void inject(UsersCardFragment fragment);
}
