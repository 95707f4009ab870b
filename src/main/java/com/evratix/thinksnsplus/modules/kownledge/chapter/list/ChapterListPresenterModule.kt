/*
 * Hands the view passed to its constructor to the graph as ChapterListContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val view: ChapterListContract.View) {

    @Provides
    fun provideContractView(): ChapterListContract.View = view
}
