package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the topic detail its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QATopicDetailContaerPresenterModule.class)
public interface QATopicDetailConaterComponent {
    void inject(QATopicDetailActivity activity);
}
