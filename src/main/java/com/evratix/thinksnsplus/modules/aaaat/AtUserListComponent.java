package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the @ screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AtUserListPresenterModule.class)
public interface AtUserListComponent {
    void inject(AtUserActivity activity);
}
