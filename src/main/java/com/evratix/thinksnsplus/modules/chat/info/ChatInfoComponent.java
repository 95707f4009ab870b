/*
 * Dagger component that joins the app component's bindings with the module's view, is scoped per
 * fragment, and injects ChatInfoActivity.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChatInfoPresenterModule.class)
public interface ChatInfoComponent {

    void inject(ChatInfoActivity activity);
}
