/*
 * Hosts MessageReviewFragment. componentInject builds the review component from the app component
 * and a module wrapping that fragment as the view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The requests to join the user's chat groups.
 */
class MessageReviewActivity : TSActivity<MessageReviewPresenter, MessageReviewFragment>() {

    override fun getFragment() = MessageReviewFragment()

    override fun componentInject() {
        DaggerMessageReviewComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageReviewPresenterModule(MessageReviewPresenterModule(mContanierFragment))
                .build().inject(this)
    }
}
