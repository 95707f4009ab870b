package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the create-topic screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateQATopicPresenterModule.class)
public interface CreateQATopicComponent {
    void inject(CreateQATopicActivity activity);
}
