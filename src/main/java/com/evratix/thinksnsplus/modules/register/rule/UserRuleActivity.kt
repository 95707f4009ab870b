/*
 * The activity passes the rule key from its intent to UserRuleFragment. The fragment asks the
 * system repository for that rule and shows its title and content. start is the entry point that
 * puts the key into the intent. The fragment keeps the request's subscription and cancels it when
 * its view is destroyed, so a late reply does not reach a view that is gone.
 */
package com.evratix.thinksnsplus.modules.register.rule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import rx.Subscription

/**
 * Shows a rule text that the server's settings keep under a key (for example the member
 * agreement).
 */
class UserRuleActivity : TSActivity<IBasePresenter, UserRuleActivity.UserRuleFragment>() {

    override fun getFragment(): UserRuleFragment = UserRuleFragment().apply {
        // Copies the key from the intent into the fragment's arguments. A missing extra is copied
        // as null.
        arguments = Bundle().apply { putString(KEY_RULE, intent.getStringExtra(KEY_RULE)) }
    }

    /**
     * The rule page has no presenter.
     */
    override fun componentInject() {
    }

    /**
     * The rule's title and text, loaded from the settings.
     */
    class UserRuleFragment : TSFragment<IBasePresenter>() {

        private var subscription: Subscription? = null

        override fun getBodyLayoutId(): Int = R.layout.fragment_user_rule

        override fun setUseStatusView(): Boolean = false

        override fun initView(rootView: View) {
        }

        override fun initData() {
            subscription = AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                    .getRule(requireArguments().getString(KEY_RULE).orEmpty())
                    .subscribe(object : BaseSubscribeForV2<Map<String, String>>() {
                        override fun onSuccess(data: Map<String, String>) {
                            // A missing title entry sets a null title.
                            setCenterText(data["title"])
                            // requireView throws when there is no view. Unsubscribing in
                            // onDestroyView keeps the reply from arriving after that point.
                            requireView().findViewById<TextView>(R.id.tv_rule_content)!!.text = data["content"]
                        }
                    })
        }

        override fun onDestroyView() {
            // The request is cancelled before the base class tears the view down.
            subscription?.unsubscribe()
            super.onDestroyView()
        }
    }

    companion object {
        private const val KEY_RULE = "bundle_rule_key"

        fun start(activity: Activity, key: String) {
            activity.startActivity(Intent(activity, UserRuleActivity::class.java).putExtra(KEY_RULE, key))
        }
    }
}
