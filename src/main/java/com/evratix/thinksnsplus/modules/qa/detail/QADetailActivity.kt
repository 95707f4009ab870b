/*
 * Opens one question by its numeric id and shows it through the detail fragment. The component is
 * built when injection is asked for, and it sets the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * A question: its title, text and author, with favorite, and delete for its author.
 */
class QADetailActivity : TSActivity<QADetailPresenter, QADetailFragment>() {

    companion object {
        const val BUNDLE_QA_ID = "qa_id"

        @JvmStatic
        fun start(context: Context, id: Int) {
            // The id goes into the intent as an Int under BUNDLE_QA_ID, which getFragment reads
            // back.
            context.startActivity(Intent(context, QADetailActivity::class.java).putExtra(BUNDLE_QA_ID, id))
        }
    }

    override fun getFragment(): QADetailFragment {
        // A missing extra gives 0, and that 0 is passed to the fragment as the id.
        return QADetailFragment.newInstance(intent.getIntExtra(BUNDLE_QA_ID, 0))
    }

    override fun componentInject() {
        DaggerQADetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qADetailPresenterModule(QADetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
