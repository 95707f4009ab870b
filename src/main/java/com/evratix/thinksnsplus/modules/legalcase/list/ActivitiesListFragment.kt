/*
 * Shows one list of activities, where the category id from the arguments decides which list it is:
 * recommended, search, collected, want-to-join, interested, all, a user's own or one category. The
 * is* flags built from that id are read by the presenter to choose its request. For the
 * recommended list, Dagger injection runs on the main thread and the list loads through
 * autoLoadInitData. For other lists, injection runs on an IO thread and initData is posted back
 * once it finishes. After that, loading is driven by visibility changes and by updateLocation,
 * which holds back a refresh until the list is visible.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ToastUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.BaseBean
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *
 * @Describe 活动列表页
 */
open class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(),
        InfoBannerHeader.InfoBannerHeadlerClickEvent,
        ActivitiesListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Filled by one of the two inject calls in initView; reading it before injection finishes
     * throws because it is lateinit.
     */
    @Inject
    lateinit var presenter: ActivitiesListPresenter
    /**
     * Created in getAdapter; initData later gives it the presenter.
     */
    lateinit var activitiesAdapter: ActivitiesListAdapter

    private var advertList: List<RealAdvertListBean>? = null
    private var bannerHeader: InfoBannerHeader? = null
    /**
     * Read from the "c_id" argument. The presenter sends it as categoryId for user lists and as
     * type for want-join and interested logs. It stays -1 only when the fragment has no arguments.
     */
    override var cId: Long = -1
    override fun setUseSatusbar(): Boolean {
        return false
    }


    /**
     * Taken from BUNDLE_USER_ID; newInstance passes 0 unless a user id is given.
     */
    override var currenUserId: Long = 0
    var keyWords: String? = null
    override val currenKeyWords: String?
        get() = keyWords

    /**
     * The keyword searched: the cases' search keeps its query here.
     */
    fun getCategoryId(): String? = keyWords

    fun setCategoryId(keyWords: String?) {
        this.keyWords = keyWords
    }

    /**
     * Only the recommended list loads by itself; the others wait for a visibility change or the
     * posted initData.
     */
    override fun autoLoadInitData(): Boolean {
        return isRecommend
    }

    /**
     * The order matters: an empty list refreshes first, then the presenter may refresh for a
     * pending event update, and then a refresh held back by updateLocation runs.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Recommended and search lists are skipped here, so only the category-style lists load the
        // first time they become visible with no data.
        if (mPresenter != null && mListDatas.isEmpty() && !isRecommend && !isSearch) {
            onRefresh(mRefreshlayout)
        }
        mPresenter?.setUserVisibleHint(isVisibleToUser)
        // Cleared before the refresh, so a location change held back while hidden triggers at most
        // one reload.
        if (pendingRefresh) {
            pendingRefresh = false
            onRefresh(mRefreshlayout)
        }
    }

    override fun initData() {
        // After the async injection, this is reached through the posted runnable; loading starts
        // only once a presenter exists.
        if (mPresenter != null) {
            super.initData()
            activitiesAdapter.presenter = mPresenter
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)
        // The recommended list injects at once on the main thread, because it loads right away
        // through autoLoadInitData.
        if (isRecommend) {
            DaggerActivitiesListComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .activitiesPresenterModule(ActivitiesPresenterModule(this))
                    .build()
                    .inject(this)
        } else {
            // 注入与初始化数据加载异步进行
            Observable.create<Any>({
                // Builds the component and injects this fragment off the main thread.
                DaggerActivitiesListComponent
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .activitiesPresenterModule(ActivitiesPresenterModule(this))
                        .build()
                        .inject(this)
                // Completing is the only signal; onCompleted then runs on the main thread.
                it.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            try {
                                // view!! throws if the fragment's view is already gone; that
                                // exception is caught and loading is skipped.
                                view!!.post { initData() }
                            } catch (e: NullPointerException) {
                                // 页面视图已销毁时忽略
                            }
                        }

                        // If injection fails, initData never runs and the list stays unloaded.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        }
    }

    override fun onBackPressed(): Boolean {
        // Finishes the host activity and returns true so the back press goes no further.
        mActivity.finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Sends the visibility again on resume, so an update recorded by the presenter's event
        // handler can trigger refreshData.
        mPresenter?.setUserVisibleHint(userVisibleHint)
    }

    override fun onStart() {
        super.onStart()
        bannerHeader?.startBanner()
    }

    override fun onStop() {
        super.onStop()
        bannerHeader?.stopBanner()
    }

    override fun onCacheResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // The presenter's cache request always returns an empty list, so the empty view is hidden
        // until the network answers.
        setEmptyViewVisiable(false)
    }

    override fun refreshNoDataShowTip() {
        mListDatas.clear()
    }

    /**
     * Pull-to-refresh is turned off only for the LOOK_USER category.
     */
    override fun isRefreshEnable(): Boolean {
        return ActivitiesContainerFragment.LOOK_USER_CATEGORY_ID != activitiesCategoreId
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        // Only the MINE_PUBLISHED list reloads each time it is entered.
        return ActivitiesContainerFragment.MINE_PUBLISHED_CATEGORY_ID == activitiesCategoreId
    }

    override fun onNetResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        // Clears the white background set in initView once real data arrives.
        mRvList.setBackgroundResource(R.color.transparent)
        super.onNetResponseSuccess(data, isLoadMore)
        bannerHeader ?: return
        // An empty refresh hides the banner, but an empty load-more keeps it shown. For example, a
        // refresh returning 0 items sets GONE, while a later page returning 0 items sets VISIBLE.
        if (!isLoadMore && data.isEmpty()) bannerHeader?.getBannerView()?.visibility = View.GONE else bannerHeader?.getBannerView()?.visibility = View.VISIBLE
        if (ActivitiesContainerFragment.LOOK_USER_CATEGORY_ID == activitiesCategoreId) {
            mRvList.setBackgroundResource(R.color.bgColor)
        }
    }

    /**
     * When the cache is empty, only the recommended list goes to the network on its own.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return isRecommend
    }


    /**
     * 活动分类 id，负数表示推荐、搜索、收藏等特殊列表
     */
    override var activitiesCategoreId: Long = ActivitiesContainerFragment.RECOMMEND_CATEGORY_ID

    /**
     * The flags below each compare activitiesCategoreId with one constant, so at most one of them
     * holds for a given id; isLookUser is the exception.
     */
    override val isRecommend: Boolean
        get() = ActivitiesContainerFragment.RECOMMEND_CATEGORY_ID == activitiesCategoreId

    override val isCollect: Boolean
        get() = ActivitiesContainerFragment.COLLECT_CATEGORY_ID == activitiesCategoreId


    override fun isLayzLoad(): Boolean {
        return ActivitiesContainerFragment.LOOK_USER_CATEGORY_ID == activitiesCategoreId
    }

    override val isSearch: Boolean
        get() = ActivitiesContainerFragment.SEARCH_CATEGORY_ID == activitiesCategoreId

    override val isInterested: Boolean
        get() = ActivitiesContainerFragment.INTERESTED_CATEGORY_ID == activitiesCategoreId

    override val isWantJoined: Boolean
        get() = ActivitiesContainerFragment.WANT_JOIN_CATEGORY_ID == activitiesCategoreId

    override val isAll: Boolean
        get() = ActivitiesContainerFragment.ALL_CATEGORY_ID == activitiesCategoreId

    /**
     * True for two ids, LOOK_USER and MINE_PUBLISHED, which share the presenter's user-filtered
     * request.
     */
    override val isLookUser: Boolean
        get() = ActivitiesContainerFragment.LOOK_USER_CATEGORY_ID == activitiesCategoreId || ActivitiesContainerFragment.MINE_PUBLISHED_CATEGORY_ID == activitiesCategoreId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments, the fields keep their defaults: the RECOMMEND id, user 0 and cId
            // -1.
            activitiesCategoreId = requireArguments().getLong(BUNDLE_ACTIVITIES_CATEGORES)
            currenUserId = requireArguments().getLong(BUNDLE_USER_ID)
            cId = requireArguments().getLong("c_id")
        }
    }

    override fun getAdapter(): MultiItemTypeAdapter<ActivitiesBean> {
        // The list uses one item delegate over mListDatas, and this fragment receives the clicks.
        val multiItemTypeAdapter = MultiItemTypeAdapter<ActivitiesBean>(context, mListDatas)
        activitiesAdapter = ActivitiesListAdapter(this)
        multiItemTypeAdapter.addItemViewDelegate(activitiesAdapter)
        multiItemTypeAdapter.setOnItemClickListener(this)
        return multiItemTypeAdapter
    }

    override fun getItemDecorationSpacing(): Float {
        return 1f
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position counts header rows, so they are subtracted first. For example, with one
        // header, position 3 opens mListDatas[2].
        ActivitiesDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {


        // Returning true consumes the long press, even though nothing else happens.
        return true
    }


    override fun headClick(link: String, title: String) {
        // Banner clicks are passed to the advert handler with the item's link and title.
        RealAdvertListBean.handleAdervtClick(mActivity, link, title)
    }

    companion object {
        const val BUNDLE_ACTIVITIES_CATEGORES = "bundle_categores_id"
        const val BUNDLE_USER_ID = "bundle_user_id"

        /**
         * The arguments set here are exactly the keys onCreate reads; userId and cid default to 0.
         */
        fun newInstance(activitCategoryId: Long, userId: Long = 0, cid: Long = 0): ActivitiesListFragment {
            val activitiesListFragment = ActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong(ActivitiesListFragment.BUNDLE_ACTIVITIES_CATEGORES, activitCategoryId)
            bundle.putLong(ActivitiesListFragment.BUNDLE_USER_ID, userId)
            bundle.putLong("c_id", cid)
            activitiesListFragment.arguments = bundle
            return activitiesListFragment
        }
    }

    private var pendingRefresh = false
    override fun updateLocation() {
        // Reloads at once if the list is visible and has a presenter; otherwise it sets
        // pendingRefresh, which setUserVisibleHint uses.
        if (userVisibleHint && mPresenter != null) {
            onRefresh(mRefreshlayout)
        } else {
            pendingRefresh = true
        }
    }

    override fun charge(bean: BaseBean) {
        // Shows the server's message from a charge result as a toast.
        ToastUtils.showToast(activity, bean.message)
    }

    fun checkTouristControl(): Boolean {
        // Passes the call to the base presenter reference through the contract interface.
        return (mPresenter as ActivitiesListContract.Presenter).handleTouristControl()
    }

}
