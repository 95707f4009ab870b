/*
 * Dagger component joining the app component and the view module to inject RewardRankActivity.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = RewardRankPresenterModule.class)
public interface RewardRankComponent {
    void inject(RewardRankActivity activity);
}
