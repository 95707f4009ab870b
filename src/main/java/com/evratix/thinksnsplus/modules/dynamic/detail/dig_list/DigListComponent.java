/*
 * Dagger component for the likes list. It needs the app component and DigListPresenterModule, and
 * it injects DigListActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DigListPresenterModule.class)
public interface DigListComponent {
    void inject(DigListActivity digListActivity);
}
