/*
 * Opens the info screen for a chat id and type, and passes every intent extra on to the fragment
 * as its arguments. componentInject builds the Dagger component, with mContanierFragment as the
 * presenter's view, and injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The info of a conversation with a user or a group.
 */
class ChatInfoActivity : TSActivity<ChatInfoPresenter, ChatInfoFragment>() {

    companion object {
        const val BUNDLE_CHAT_ID = "chat_id"
        const val BUNDLE_CHAT_TYPE = "chat_type"

        @JvmStatic
        fun startChatInfoActivity(context: Context, chatId: String, chatType: Int) {
            // chatType uses the chat screen's values: 1 for one to one, 2 for a group.
            context.startActivity(Intent(context, ChatInfoActivity::class.java)
                    .putExtra(BUNDLE_CHAT_ID, chatId)
                    .putExtra(BUNDLE_CHAT_TYPE, chatType))
        }
    }

    override fun getFragment(): ChatInfoFragment {
        val fragment = ChatInfoFragment()
        // The extras are copied, so the fragment reads the same chat_id and chat_type keys the
        // starter wrote.
        fragment.arguments = Bundle(intent.extras)
        return fragment
    }

    override fun componentInject() {
        DaggerChatInfoComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(ChatInfoPresenterModule(mContanierFragment))
                .build().inject(this)
    }
}
