/*
 * Shows conversations as a list with a center title and a right action that opens friend picking.
 * The list base class fills mListDatas through the presenter. The list reloads on entry and on
 * each later resume once rows exist, and a row tap opens that conversation's chat.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.MessageItemBean
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The conversations: a tap opens the chat; "New chat" picks a friend to chat with.
 */
class MessageConversationFragment : TSListFragment<MessageConversationContract.Presenter, MessageItemBean>(),
        MessageConversationContract.View {

    override fun setCenterTitle(): String = getString(R.string.message_conversation_title)

    override fun setRightTitle(): String = getString(R.string.message_conversation_new)

    override fun setRightClick() {
        ChooseFriendActivity.startChooseFriend(requireContext(), null)
    }

    override fun isNeedRefreshDataWhenComeIn() = true

    /**
     * No paging: the presenter returns every conversation in one response.
     */
    override fun isLoadingMoreEnable() = false

    override fun onResume() {
        super.onResume()
        // back from a chat, its last message shows
        if (mPresenter != null && mListDatas.isNotEmpty()) {
            // The presenter ignores maxId, so DEFAULT_PAGE_MAX_ID only fills the argument; false
            // marks this as a first-page reload.
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<MessageItemBean>(context, R.layout.item_message_conversation, mListDatas) {
                override fun convert(holder: ViewHolder, item: MessageItemBean, position: Int) {
                    holder.setText(R.id.tv_conversation_name, item.name)
                    holder.setText(R.id.tv_conversation_message, item.lastMessage)
                    // Set on every bind so that a recycled row opens the chat of the item it now
                    // shows.
                    holder.convertView.setOnClickListener {
                        ChatActivity.startChatActivity(requireContext(), item.conversationId, item.type)
                    }
                }
            }
}
