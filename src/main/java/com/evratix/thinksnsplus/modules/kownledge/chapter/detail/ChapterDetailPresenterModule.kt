package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule(private val view: ChapterDetailContract.View) {

    /**
     * The chapter screen the presenter is built for. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): ChapterDetailContract.View = view
}
