/*
 * Lists users with an invite button each and marks those invited during this screen. After a
 * successful invite the presenter calls onInvited with the row index. onInvited records the user's
 * id in mInvited and redraws that row, and the adapter reads mInvited on every bind.
 */
package com.evratix.thinksnsplus.modules.circle.invite

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The users, each with an invite button; one invited shows as such.
 */
class CircleInviteUserListFragment : TSListFragment<CircleInviteUserListContract.Presenter, UserInfoBean>(),
        CircleInviteUserListContract.View {

    /**
     * Ids invited while this fragment lives; kept only in memory, so a new screen shows every user
     * as invitable again.
     */
    private val mInvited = HashSet<Long>()

    override fun setCenterTitle(): String = getString(R.string.circle_invite_title)

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getCircleId(): Long = requireArguments().getLong(CircleInviteUserListActivity.BUNDLE_CIRCLE_ID)

    override fun onInvited(index: Int) {
        // A user without an id is not recorded, so their row keeps the invite button.
        mListDatas[index].user_id?.let { mInvited.add(it) }
        refreshData(index)
    }

    override fun getAdapter(): CommonAdapter<UserInfoBean> {
        return object : CommonAdapter<UserInfoBean>(requireContext(), R.layout.item_follow_fans, mListDatas) {
            override fun convert(holder: ViewHolder, user: UserInfoBean, position: Int) {
                holder.setText(R.id.tv_name, user.name)
                holder.setText(R.id.tv_user_signature, user.intro ?: "")
                // A null user_id is never in the set, so such a row reads as not invited.
                val invited = mInvited.contains(user.user_id)
                holder.setText(R.id.tv_follow, getString(if (invited) R.string.circle_invited_state else R.string.invite))
                // The invited state is captured at bind time; tapping an invited row does nothing,
                // and position goes back to onInvited.
                holder.setOnClickListener(R.id.tv_follow) { if (!invited) mPresenter.invite(position, user) }
            }
        }
    }
}
