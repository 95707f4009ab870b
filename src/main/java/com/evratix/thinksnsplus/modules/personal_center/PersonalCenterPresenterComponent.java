/*
 * Dagger component for the personal page: it is built on AppComponent with the presenter module
 * and ShareModule, and it fills the fragment's injected members through inject.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {PersonalCenterPresenterModule.class, ShareModule.class})
public interface PersonalCenterPresenterComponent {
    void inject(PersonalCenterFragment fragment);
}
