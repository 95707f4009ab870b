/*
 * Info screen that reads the chat id and type from its arguments and sends each button press to
 * the presenter. The presenter calls back showChatInfo with the name, the members and whether
 * renaming is allowed, and calls onMessagesCleared or onGroupLeft after those actions.
 */
package com.evratix.thinksnsplus.modules.chat.info

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * The conversation's name and members; rename (the group's owner), clear the messages, leave (a
 * group).
 */
class ChatInfoFragment : TSFragment<ChatInfoContract.Presenter>(), ChatInfoContract.View {

    override fun getBodyLayoutId() = R.layout.fragment_chat_info

    override fun setCenterTitle(): String = getString(R.string.chat_info_title)

    /**
     * The !! throws when the id argument is missing, so the screen needs it from the starter.
     */
    override fun getChatId(): String = requireArguments().getString(ChatInfoActivity.BUNDLE_CHAT_ID)!!

    override fun getChatType(): Int = requireArguments().getInt(ChatInfoActivity.BUNDLE_CHAT_TYPE, 1)

    override fun initView(rootView: View) {
        super.initView(rootView)
        val isGroup = getChatType() == 2
        // The leave button shows only for groups (type 2).
        rootView.findViewById<View>(R.id.tv_chat_info_leave)!!.visibility = if (isGroup) View.VISIBLE else View.GONE
        rootView.findViewById<View>(R.id.tv_chat_info_clear)!!.setOnClickListener { mPresenter.clearMessages() }
        rootView.findViewById<View>(R.id.tv_chat_info_leave)!!.setOnClickListener { mPresenter.leaveGroup() }
        rootView.findViewById<View>(R.id.tv_chat_info_rename)!!.setOnClickListener {
            // The name is read at tap time, so whatever is typed then is sent, empty text
            // included.
            mPresenter.renameGroup(rootView.findViewById<EditText>(R.id.et_chat_info_name)!!.text.toString())
        }
    }

    override fun initData() {
        mPresenter.getChatInfo()
    }

    override fun showChatInfo(name: String?, members: List<UserInfoBean>, canRename: Boolean) {
        val root = requireView()
        root.findViewById<TextView>(R.id.tv_chat_info_name)!!.text = name
        root.findViewById<View>(R.id.ll_chat_info_rename)!!.visibility = if (canRename) View.VISIBLE else View.GONE
        val list = root.findViewById<LinearLayout>(R.id.ll_chat_info_members)!!
        // Cleared first, so a redraw after renaming does not duplicate the member rows.
        list.removeAllViews()
        for (member in members) {
            val row = TextView(context)
            row.text = member.name
            list.addView(row)
        }
    }

    override fun onMessagesCleared() {
        showSnackSuccessMessage(getString(R.string.chat_info_cleared))
    }

    override fun onGroupLeft() {
        // Closes the info screen once the presenter reports that the group was left.
        mActivity.finish()
    }
}
