/*
 * Hosts MessageConversationFragment. componentInject builds the conversation component with that
 * fragment as the view plus the app component, then injects the fragment so that it receives its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The conversations list.
 */
class MessageConversationActivity : TSActivity<MessageConversationPresenter, MessageConversationFragment>() {

    override fun getFragment() = MessageConversationFragment()

    override fun componentInject() {
        DaggerMessageConversationComponent.builder()
                .presenterModule(MessageConversationPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(mContanierFragment)
    }
}
