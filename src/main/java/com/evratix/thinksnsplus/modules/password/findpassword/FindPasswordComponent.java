/*
 * Dagger component, scoped per fragment, that combines AppComponent with
 * FindPasswordPresenterModule's view to inject a FindPasswordActivity.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FindPasswordPresenterModule.class)
public interface FindPasswordComponent {

    void inject(FindPasswordActivity findPasswordActivity);
}
