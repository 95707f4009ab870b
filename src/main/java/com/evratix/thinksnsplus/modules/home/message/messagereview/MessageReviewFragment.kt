/*
 * Lists join requests to the user's chat groups from mListDatas and lets waiting ones be decided
 * in the row. Each bind resets the title, content, button visibility, status text and both click
 * handlers, so a recycled row shows only its current request.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Each request: who asks to join which group, and Approve / Refuse while it waits.
 */
class MessageReviewFragment : TSListFragment<MessageReviewContract.Presenter, ChatGroupRequestBean>(),
        MessageReviewContract.View {

    override fun setCenterTitle(): String = getString(R.string.message_review_title)

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<ChatGroupRequestBean>(context, R.layout.item_message_review, mListDatas) {
                override fun convert(holder: ViewHolder, request: ChatGroupRequestBean, position: Int) {
                    // user?.name passes null into the formatted title when the request has no
                    // user.
                    holder.setText(R.id.tv_review_title, getString(R.string.message_review_request,
                            request.user?.name, request.group_name))
                    holder.setText(R.id.tv_review_content, request.content)
                    // Only STATUS_WAITING shows the two buttons; every other status hides both.
                    val waiting = request.status == ChatGroupRequestBean.STATUS_WAITING
                    holder.getView<View>(R.id.tv_review_approve).visibility = if (waiting) View.VISIBLE else View.GONE
                    holder.getView<View>(R.id.tv_review_refuse).visibility = if (waiting) View.VISIBLE else View.GONE
                    // Approved and refused requests get their label, while waiting and any other
                    // value get empty text. So a waiting row shows buttons and no status, and a
                    // decided row shows a status and no buttons.
                    holder.setText(R.id.tv_review_status, when (request.status) {
                        ChatGroupRequestBean.STATUS_APPROVED -> getString(R.string.message_review_approved)
                        ChatGroupRequestBean.STATUS_REFUSED -> getString(R.string.message_review_refused)
                        else -> ""
                    })
                    // The handlers are attached even to hidden buttons, which take no taps while
                    // GONE. Each sends this row's request with true to approve or false to refuse.
                    holder.getView<View>(R.id.tv_review_approve).setOnClickListener { mPresenter.reviewRequest(request, true) }
                    holder.getView<View>(R.id.tv_review_refuse).setOnClickListener { mPresenter.reviewRequest(request, false) }
                }
            }
}
