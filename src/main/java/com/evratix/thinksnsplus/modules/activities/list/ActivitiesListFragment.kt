/*
 * Shows one kind of activities list, chosen by a category id read from the fragment arguments. The
 * is-flags compare that id with the container's constants so the presenter can tell what to load.
 * The Dagger component is built in initView and fills activitiesListPresenter. The adapter reads
 * the base fragment's mListDatas. Rows bind title, time, place and want-join count, and a tap maps
 * the adapter position past any header rows back to the data.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * A list of activities of one kind (see [ActivitiesListContract]): title, time, place and how
 * many want to join. A tapped row opens the activity.
 */
open class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(),
        ActivitiesListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var activitiesListPresenter: ActivitiesListPresenter

    /**
     * Defaults to the recommended list when the arguments carry no id.
     */
    override var activitiesCategoreId: Long = RECOMMEND_ID

    /**
     * Stays 0 when no user id was given, matching newInstance's default.
     */
    private var mCurrenUserId: Long = 0

    override var currenKeyWords: String? = null

    override val isRecommend: Boolean
        get() = RECOMMEND_ID == activitiesCategoreId

    override val isSearch: Boolean
        get() = ActivitiesContainerFragment.SEARCH_CATEGORY_ID == activitiesCategoreId

    override val isCollect: Boolean
        get() = ActivitiesContainerFragment.COLLECT_CATEGORY_ID == activitiesCategoreId

    /**
     * Both the other-user and the mine-published ids count as a user's list. getCurrenUserId tells
     * whose.
     */
    override val isLookUser: Boolean
        get() = ActivitiesContainerFragment.LOOK_USER_CATEGORY_ID == activitiesCategoreId || ActivitiesContainerFragment.MINE_PUBLISHED_CATEGORY_ID == activitiesCategoreId

    override val isInterested: Boolean
        get() = ActivitiesContainerFragment.INTERESTED_CATEGORY_ID == activitiesCategoreId

    override val isWantJoined: Boolean
        get() = ActivitiesContainerFragment.WANT_JOIN_CATEGORY_ID == activitiesCategoreId

    override val isAll: Boolean
        get() = ActivitiesContainerFragment.ALL_CATEGORY_ID == activitiesCategoreId

    override fun getCurrenUserId(): Long = mCurrenUserId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back: the category to RECOMMEND_ID and the user to 0. With no
            // arguments at all, the field defaults stay.
            activitiesCategoreId = it.getLong(BUNDLE_ACTIVITIES_CATEGORES, RECOMMEND_ID)
            mCurrenUserId = it.getLong(BUNDLE_USER_ID)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerActivitiesListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .activitiesPresenterModule(ActivitiesPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<ActivitiesBean>(mActivity, R.layout.item_activities_list, mListDatas) {
            override fun convert(holder: ViewHolder, bean: ActivitiesBean, position: Int) {
                holder.setText(R.id.tv_activities_title, bean.title)
                // A null date is shown as an empty string.
                holder.setText(R.id.tv_activities_time, bean.date ?: "")
                // Null parts are dropped and the rest joined by a space. Area and address give
                // "area address", the area alone gives "area", and neither gives an empty string.
                holder.setText(R.id.tv_activities_address, listOfNotNull(bean.area, bean.address).joinToString(" "))
                holder.setText(R.id.tv_activities_join_count,
                        getString(R.string.activities_want_join_count, bean.want_joins_count))
            }
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The adapter position counts header rows, so the header count is taken off: with one
        // header, position 3 is data index 2.
        openActivity(mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    /**
     * Long presses are not consumed, so they reach whatever handles them next.
     */
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    /**
     * Opens the activity's detail.
     */
    protected open fun openActivity(bean: ActivitiesBean) {
        ActivitiesDetailActivity.start(mActivity, bean)
    }

    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * Only the page shown loads; the others wait until they are shown.
     */
    override fun isLayzLoad(): Boolean = true

    override fun updateLocation() {
        // Before injection or before the refresh layout exists, there is nothing to refresh, so
        // the change is ignored.
        if (mPresenter != null && mRefreshlayout != null) {
            onRefresh(mRefreshlayout)
        }
    }

    companion object {
        const val BUNDLE_ACTIVITIES_CATEGORES = "bundle_categores_id"
        const val BUNDLE_USER_ID = "bundle_user_id"
        const val RECOMMEND_ID = -1L

        /**
         * userId defaults to 0 for lists not tied to a user.
         */
        fun newInstance(activitCategoryId: Long, userId: Long = 0): ActivitiesListFragment {
            val fragment = ActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_ACTIVITIES_CATEGORES, activitCategoryId)
            bundle.putLong(BUNDLE_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
