/*
 * Reuses the dynamic feed fragment to list the comments of a knowledge. newInstance stores the
 * list type and the knowledge id as arguments. initView injects a dynamic presenter before the
 * base class builds its views.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail

import android.os.Bundle
import android.view.View
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.dynamic.list.DaggerDynamicComponent
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenterModule

/**
 * The comments tab of a knowledge: the dynamics written about it, with the feed's rows and actions.
 */
class KownledgeCommentDynamicFragment : DynamicFragment() {

    override fun initView(rootView: View) {
        // Injection runs before super.initView, so the presenter is already set when the base
        // class's initView runs.
        DaggerDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(DynamicPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
    }

    override fun showToolbar(): Boolean = false

    companion object {
        /** The list type of the dynamics written about a knowledge. */
        const val DYNAMIC_TYPE_KNOWLEDGE = "knowledge_comment"

        fun newInstance(knowledgeId: Long, onCommentClickListener: OnCommentClickListener): KownledgeCommentDynamicFragment {
            val fragment = KownledgeCommentDynamicFragment()
            val bundle = Bundle()
            // These two arguments tell the base fragment which list to load and for which
            // knowledge.
            bundle.putString(BUNDLE_DYNAMIC_TYPE, DYNAMIC_TYPE_KNOWLEDGE)
            bundle.putLong(BUNDLE_SOURCE_ID, knowledgeId)
            fragment.arguments = bundle
            // The listener is not put into the bundle; only the two arguments above are stored
            // there.
            fragment.setOnCommentClickListener(onCommentClickListener)
            return fragment
        }
    }
}
