/*
 * Screen that asks a question or edits one. It builds its fragment from the intent, injects the
 * presenter and passes the back key on.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Asks a question, or changes the one handed in under [CreateQAFragment.bundleQaKey].
 */
class CreateQAActivity : TSActivity<CreateQAPresenter, CreateQAFragment>() {

    /**
     * Every intent extra goes to the fragment unchanged, so the question being edited must travel
     * in the starting intent.
     */
    override fun getFragment(): CreateQAFragment = CreateQAFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerCreateQAComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createQAPresenterModule(CreateQAPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * super is not called, so the fragment alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }
}
