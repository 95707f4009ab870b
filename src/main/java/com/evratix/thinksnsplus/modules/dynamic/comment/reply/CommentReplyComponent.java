/*
 * Dagger component in FragmentScoped scope that takes the app component and CommentReplyModule and
 * injects CommentReplyActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CommentReplyModule.class)
public interface CommentReplyComponent {
    void inject(CommentReplyActivity commentReplyActivity);
}
