package com.evratix.thinksnsplus.modules.follow_fans

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * A list of users: whom a user follows, or who follows them, each with a follow button.
 */
open class FollowFansListFragment : TSListFragment<FollowFansListContract.Presenter, UserInfoBean>(),
        FollowFansListContract.View {

    companion object {
        const val PAGE_TYPE = "page_type"
        const val PAGE_SOURCE_ID = "page_source_id"

        /** Whom the user follows. */
        const val FOLLOW_FRAGMENT_PAGE = 0
        /** Who follows the user. */
        const val FANS_FRAGMENT_PAGE = 1

        fun newInstance(type: Int, userId: Long): FollowFansListFragment {
            val fragment = FollowFansListFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, type)
            bundle.putLong(PAGE_SOURCE_ID, userId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Rows of users: name, intro and a follow button that calls onFollow with the row; a row opens
         * the user's page.
         */
        fun createAdapter(context: Context, datas: List<UserInfoBean>,
                          onFollow: (Int, UserInfoBean) -> Unit): CommonAdapter<UserInfoBean> {
            return object : CommonAdapter<UserInfoBean>(context, R.layout.item_follow_fans, datas) {
                override fun convert(holder: ViewHolder, user: UserInfoBean, position: Int) {
                    holder.setText(R.id.tv_name, user.name)
                    holder.setText(R.id.tv_user_signature, user.intro ?: "")
                    val self = user.user_id != null && user.user_id == AppApplication.getMyUserId()
                    holder.setVisible(R.id.tv_follow, !self)
                    holder.setText(R.id.tv_follow, context.getString(
                            if (user.isFollowing) R.string.follow_fans_followed else R.string.follow_fans_follow))
                    holder.setOnClickListener(R.id.tv_follow) { onFollow(position, user) }
                    holder.convertView.setOnClickListener { PersonalCenterFragment.startToPersonalCenter(context, user) }
                }
            }
        }
    }

    @Inject
    lateinit var mFollowFansListPresenter: FollowFansListPresenter

    override fun initView(rootView: View) {
        setupExtras()
        super.initView(rootView)
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerFollowFansListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followFansListPresenterModule(FollowFansListPresenterModule(this))
                .build()
                .inject(this)
        initExtraView()
    }

    /**
     * A page shown by its own activity takes that activity's extras as its arguments.
     */
    open fun setupExtras() {
        if (arguments == null) {
            arguments = activity?.intent?.extras
        }
    }

    /**
     * Views a page adds around its list; this one adds none.
     */
    open fun initExtraView() {
    }

    override fun getPageType(): Int = arguments?.getInt(PAGE_TYPE, FOLLOW_FRAGMENT_PAGE) ?: FOLLOW_FRAGMENT_PAGE

    override fun getSourceId(): Long {
        // Callers put the id as an int or a long.
        val id = arguments?.get(PAGE_SOURCE_ID) as? Number
        return id?.toLong() ?: AppApplication.getMyUserId()
    }

    override fun upDateFollowFansState(index: Int) {
        refreshData(index)
    }

    override fun getAdapter(): CommonAdapter<UserInfoBean> {
        return createAdapter(requireContext(), mListDatas) { index, user -> mPresenter.followUser(index, user) }
    }

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun isLayzLoad(): Boolean = true
}
