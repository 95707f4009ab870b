/*
 * Declares the fragment-scoped component that takes the AppComponent and the presenter module and
 * injects InitPasswordActivity.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InitPasswordPresenterModule.class)
public interface InitPasswordComponent {

    void inject(InitPasswordActivity initPasswordActivity);
}
