package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the chapter list its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChapterListPresenterModule::class])
interface ChapterListPresenterComponent {
    fun inject(fragment: ChapterListFragment)
}
