/*
 * Dagger component that injects SendDynamicActivity, taking app-wide objects from AppComponent and
 * the screen's view from SendDynamicPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendDynamicPresenterModule.class)
public interface SendDynamicPresenterComponent {
    void inject(SendDynamicActivity sendDynamicActivity);
}
