/*
 * Joins the app component with the module that supplies the circle view, and injects the detail
 * activity.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CircleDetailPresenterModule.class)
public interface CircleDetailComponent {
    void inject(CircleDetailActivity activity);
}
