package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the tag screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EditUserTagPresenterModule.class)
public interface EditUserTagComponent {
    void inject(EditUserTagActivity activity);
}
