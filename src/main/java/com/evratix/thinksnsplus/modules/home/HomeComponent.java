/*
 * Dagger component that draws only on AppComponent, with no module of its own, to inject
 * MainFragment's fields.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(MainFragment mainFragment);
}
