/*
 * Loads knowledge categories from the repository and shows each one as a ViewPager tab holding a
 * KownledgeListFragment, with a locally built "all" category placed first. initView injects the
 * repository, sets up the toolbar, page listener and click handlers, and initData then starts
 * fetchCategories. A successful load shows the pager and hides the iv_delete icon. A failed load
 * hides the pager and shows that icon, and tapping it fetches again. The categories and titles
 * lists are shared by the fetch callback, bindCategoryPages and the page listener, while views are
 * found through a cache that onDestroyView clears along with the pending request.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.config.TouristConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription

open class KownledgeContainerViewPagerFragment : TSViewPagerFragment<KownledgeListContract.Presenter>() {

    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository

    /**
     * Holds the request in flight so that a new fetch or onDestroyView can cancel it.
     */
    private var categorySubscription: Subscription? = null

    /**
     * Maps view ids to views of the current layout; it is emptied in onDestroyView so views from a
     * destroyed layout are not handed out.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The first entry is the "all" category from resetToAllCategory, followed by the server
     * categories in the order received.
     */
    val categories = arrayListOf<KownCategorysBean>()
    /**
     * Tab labels appended by bindCategoryPages; initTitles hands out this same list object, so it
     * is empty until categories arrive.
     */
    val titles = arrayListOf<String>()

    /**
     * Replaces whatever the list held with a single "all" entry marked as chosen, so position 0
     * starts out selected.
     */
    private fun resetToAllCategory() {
        val temp = KownCategorysBean()
        temp.name = getString(R.string.goods_type_all)
        temp.isChoosed = true
        categories.clear()
        categories.add(temp)
    }

    fun fetchCategories() {
        // Cancelling first means only the latest request's callbacks update the pager and the
        // retry icon.
        categorySubscription?.unsubscribe()
        categorySubscription = mKownledgeRepository.getKnowledgeCategories().subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {
            override fun onSuccess(data: List<KownCategorysBean>) {
                mVpFragment.setVisibility(View.VISIBLE)
                (findCachedView(R.id.iv_delete) as ImageView).visibility = View.INVISIBLE
                updateCategories(data)
            }

            // Both error paths hide the pager and show iv_delete, whose click handler calls
            // fetchCategories again.
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mVpFragment.setVisibility(View.INVISIBLE)
                (findCachedView(R.id.iv_delete) as ImageView).visibility = View.VISIBLE
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mVpFragment.setVisibility(View.INVISIBLE)
                (findCachedView(R.id.iv_delete) as ImageView).visibility = View.VISIBLE
            }

        })
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Returns the live list, which has no titles yet at setup time; titles are filled in after the
     * load.
     */
    override fun initTitles(): ArrayList<String> {
        return titles
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kownledge_list_viewpager
    }

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun getTabChoosedTextSize(): Int {
        return com.evratix.thinksnsplus.R.dimen.size_icon_assist
    }

    override fun setDefaultTabLineHeight(): Int {
        return 0
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    fun isTouristUser(): Boolean {
        return AppApplication.getInstance().getAuthState().isTourist
    }

    /**
     * Example: if the server returns categories A and B, the list becomes All, A, B, and
     * bindCategoryPages turns those three into pages.
     */
    private fun updateCategories(categories: List<KownCategorysBean>) {
        resetToAllCategory()
        this.categories.addAll(categories)
        bindCategoryPages()
    }

    /**
     * For each category, this appends its name to titles and a new KownledgeListFragment to the
     * adapter's fragment list, then refreshes the toolbar tabs and rebinds the adapter with both
     * lists.
     */
    open fun bindCategoryPages() {
        categories.forEach {
            titles.add(it.name)
            tsViewPagerAdapter.getFragmens().add(KownledgeListFragment.newInstance(it))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.getFragmens(), titles.toTypedArray())
        // With three titles (All, A, B) the limit is 2, so every page stays loaded; with one or
        // two titles it is 1.
        mVpFragment.setOffscreenPageLimit(if (titles.size > 2) titles.size - 1 else 1)
    }

    override fun initData() {
        fetchCategories()
    }

    /**
     * Starts with no pages, because bindCategoryPages adds them only after the categories load.
     */
    override fun initFragments(): MutableList<Fragment> {
        return arrayListOf()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // This assigns the lateinit mKownledgeRepository, and fetchCategories reads it, so no
        // fetch may run before this line.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        (findCachedView(R.id.iv_pub_kown) as ImageView).visibility = View.VISIBLE
        val titleBar = findCachedView(R.id.tv_goods_conainer_toolbar_center) as TextView
        titleBar.text = getString(R.string.kownledge)

        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Clears every chosen flag, then sets the flag on the category at the selected
            // position, so the chosen flag follows the visible tab.
            override fun onPageSelected(position: Int) {
                categories.forEach {
                    it.isChoosed = false
                }
                categories[position].isChoosed = true
            }
        })
        //事件监听
        RxView.clicks(findCachedView(R.id.iv_pub_kown) as ImageView)      //发布知识
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handlePublishClick() }

        // Like the publish button, throttleFirst keeps only the first tap in each one-second
        // window, and bindToLifecycle ends the stream with the fragment's lifecycle; the same
        // pattern is used for each button below.
        RxView.clicks(findCachedView(R.id.tv_goods_conainer_toolbar_left) as TextView)        //返回
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handleBackClick() }
        RxView.clicks(findCachedView(R.id.fragment_goods_search_cancle) as TextView)        //取消
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handleCancelClick() }
        RxView.clicks(findCachedView(R.id.iv_delete) as ImageView)        //重试
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handleRetryClick() }

        RxView.clicks(findCachedView(R.id.tv_goods_conainer_toolbar_right) as TextView) // 搜索
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handleSearchClick() }
        RxView.clicks(findCachedView(R.id.tv_goods_conainer_toolbar_right_text) as TextView) // 已购买的知识
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { aVoid: Void? -> handleBuyedClick() }
    }

    /**
     * Tourists get the login prompt. Logged-in users need publish permission from
     * TSUerPerMissonUtil, or they see an error snackbar instead of the create screen.
     */
    private fun handlePublishClick() {
        if (isTouristUser()) {
            showLoginPop()
        } else if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            CreateKownledgeActivity.start(mActivity, null)
        } else {
            showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown))
        }
    }

    private fun handleBackClick() {
        mActivity.finish()
    }

    private fun handleCancelClick() {
        mActivity.finish()
    }

    private fun handleRetryClick() {
        fetchCategories()
    }

    private fun handleSearchClick() {
        // Tourists are sent to the login prompt only when checkTouristCanUse(false) returns false;
        // in every other case search opens.
        if (!TouristConfig.checkTouristCanUse(false) && isTouristUser()) {
            showLoginPop()
        } else {
            val intent = Intent(mActivity, SearchKownContainerActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The bought-knowledge list is opened only for users who are not tourists.
     */
    private fun handleBuyedClick() {
        if (isTouristUser()) {
            showLoginPop()
        } else {
            KownledgeBuyedActivity.start(mActivity)
        }
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
    }

    /**
     * Cancelling here stops a late response from running callbacks that look up views of the
     * destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (categorySubscription != null && !categorySubscription!!.isUnsubscribed) {
            categorySubscription!!.unsubscribe()
        }
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Cached views are returned directly; otherwise the id is searched in the fragment's current
     * root view. When there is no root view or no match, null is returned and nothing is cached.
     */
    open fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View?>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    companion object {
        fun newInstance() : KownledgeContainerViewPagerFragment {
            return KownledgeContainerViewPagerFragment()
        }
    }



}
