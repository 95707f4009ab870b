/*
 * Dagger component for the short-video list, built on AppComponent, with VideoListPresenterModule
 * supplying the view.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VideoListPresenterModule.class)
public interface VideoListComponent {
    void inject(VideoListActivity activity);
}
