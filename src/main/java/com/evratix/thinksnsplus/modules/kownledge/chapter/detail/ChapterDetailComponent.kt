package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the chapter screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChapterDetailPresenterModule::class])
interface ChapterDetailComponent {
    fun inject(activity: ChapterDetailActivity)
}
