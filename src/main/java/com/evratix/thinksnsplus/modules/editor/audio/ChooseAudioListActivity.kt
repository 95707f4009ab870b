/*
 * Hosts ChooseAudioListFragment and builds its presenter through the Dagger component, with the
 * fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Chooses an audio file; its path comes back under [BUNDLE_AUDIO_PATH].
 */
class ChooseAudioListActivity : TSActivity<ChooseAudioListPresenter, ChooseAudioListFragment>() {

    override fun getFragment(): ChooseAudioListFragment = ChooseAudioListFragment()

    override fun componentInject() {
        // mContanierFragment must already exist here, since it becomes the presenter's view.
        DaggerChooseAudioListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(ChooseAudioListPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The key under which the editor reads the chosen file's path.
         */
        const val BUNDLE_AUDIO_PATH = "bundle_audio_path"
    }
}
