/*
 * Component at fragment scope that injects DynamicVideoListActivity from the app-wide bindings and
 * the module that carries the list view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicVideoListPresenterModule.class)
public interface DynamicVideoListPresenterComponent {
    void inject(DynamicVideoListActivity activity);
}
