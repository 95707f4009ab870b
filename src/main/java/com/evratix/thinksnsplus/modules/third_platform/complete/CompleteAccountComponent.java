/*
 * Dagger component that builds the complete-account presenter from AppComponent's bindings and the
 * module's view, injecting it into the activity.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompleteAccountPresenterModule.class)
public interface CompleteAccountComponent {

    void inject(CompleteAccountActivity completeAccountActivity);
}
