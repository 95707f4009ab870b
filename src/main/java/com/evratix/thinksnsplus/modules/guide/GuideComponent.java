/*
 * Dagger component for the start screen: it combines AppComponent's bindings with
 * GuidePresenterModule to inject GuideActivity.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GuidePresenterModule.class)
public interface GuideComponent {

    void inject(GuideActivity guideActivity);
}
