/*
 * Component at fragment scope that injects a DynamicFragment, using the app-wide bindings and the
 * view from DynamicPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicPresenterModule.class)
public interface DynamicComponent {
    void inject(DynamicFragment fragment);
}
