package com.evratix.thinksnsplus.modules.editor

import dagger.Module
import dagger.Provides

@Module
class TSEditorPresenterModule(private val mView: TSEditorContract.View) {

    /**
     * The editor the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): TSEditorContract.View = mView
}
