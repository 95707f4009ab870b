/*
 * Dagger component for the detail screen. It takes the app component plus the view and share
 * modules, and injects DynamicDetailActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {DynamicDetailPresenterModule.class, ShareModule.class})
public interface DynamicDetailPresenterCompnent {
    void inject(DynamicDetailActivity dynamicDetailActivity);
}
