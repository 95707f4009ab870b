package com.evratix.thinksnsplus.modules.qa.detail

import android.os.Bundle
import android.view.View
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.dynamic.list.DaggerDynamicComponent
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenterModule

/**
 * The answers shown as dynamics on the Q&A screens: the dynamics of one list type, with the
 * feed's rows and actions; their comments open in the hosting screen.
 */
class QADynamicFragment : DynamicFragment() {

    override fun initView(rootView: View) {
        DaggerDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(DynamicPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
    }

    override fun showToolbar(): Boolean = false

    companion object {
        fun newInstance(type: String, onCommentClickListener: OnCommentClickListener): QADynamicFragment {
            val fragment = QADynamicFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_DYNAMIC_TYPE, type)
            fragment.arguments = bundle
            fragment.setOnCommentClickListener(onCommentClickListener)
            return fragment
        }
    }
}
