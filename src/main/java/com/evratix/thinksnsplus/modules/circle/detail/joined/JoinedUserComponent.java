/*
 * Joins the app component with the module that supplies the member view, and injects the members
 * activity.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = JoinedUserPresenterModule.class)
public interface JoinedUserComponent {
    void inject(JoinedUserActivity activity);
}
