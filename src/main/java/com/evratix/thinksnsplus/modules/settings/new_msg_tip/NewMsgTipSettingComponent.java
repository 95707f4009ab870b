/*
 * Declares the fragment-scoped component that, given the AppComponent and the presenter module,
 * injects NewMsgTipSettingActivity.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMsgTipSettingPresenterModule.class)
public interface NewMsgTipSettingComponent {

    void inject(NewMsgTipSettingActivity newMsgTipSettingActivity);
}
