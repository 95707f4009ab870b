package com.evratix.thinksnsplus.modules.shop.goods.container

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.Unbinder
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The goods in tabs: "all", then one tab per goods category of the server, each a goods list. When
 * the categories cannot be loaded the retry icon shows instead of the pages.
 */
open class GoodsContainerViewPagerFragment : TSViewPagerFragment<GoodsListContract.Presenter>() {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @BindView(R.id.fragment_goods_search_edittext)
    lateinit var mFragmentGoodsSearchEdittext: DeleteEditText
    @BindView(R.id.fragment_goods_search_cancle)
    lateinit var mFragmentGoodsSearchCancle: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_left)
    lateinit var mTvGoodsConainerToolbarLeft: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_center)
    lateinit var mTvGoodsConainerToolbarCenter: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_right)
    lateinit var mTvGoodsConainerToolbarRight: TextView
    @BindView(R.id.iv_delete)
    lateinit var mIvDelete: ImageView

    private var mUnbinder: Unbinder? = null

    private var categorySubscription: Subscription? = null

    /**
     * The tabs' categories, "all" first; the titles follow the same order.
     */
    private val goodsCategories = arrayListOf<GoodsCategoriesBean>()
    private val titles = arrayListOf<String>()

    private val viewCache = mutableMapOf<Int, View>()

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_list_viewpager

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        mUnbinder = GoodsContainerViewPagerFragment_ViewBinding(this, rootView)
        // mShopRepository is lateinit: reading it before this injection throws.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        // The tab bar's own back button gives way to the title bar's.
        mTsvToolbar.setLeftImg(0)
        // Each click stream keeps the first tap in any one-second window and ends with the view.
        RxView.clicks(mTvGoodsConainerToolbarLeft)        // back
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { mActivity.finish() }
        RxView.clicks(mFragmentGoodsSearchCancle)        // cancel
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { mActivity.finish() }
        RxView.clicks(mIvDelete)        // retry
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { requestCategories() }
    }

    override fun initData() {
        requestCategories()
    }

    /**
     * No page before the categories load.
     */
    override fun initFragments(): MutableList<Fragment> = arrayListOf()

    /**
     * The live list: titles added once the categories load show after notifying the tab bar.
     */
    override fun initTitles(): MutableList<String> = titles

    fun getGoodsCategories(): List<GoodsCategoriesBean> = goodsCategories

    fun getTitles(): MutableList<String> = titles

    fun getSearchEditText(): DeleteEditText = mFragmentGoodsSearchEdittext

    /**
     * Loads the categories; on success the tabs are built by initViewPagerData.
     */
    fun requestCategories() {
        categorySubscription?.unsubscribe()
        // The repository answers on the io thread.
        categorySubscription = mShopRepository.getGoodsCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        mVpFragment.visibility = View.VISIBLE
                        mIvDelete.visibility = View.INVISIBLE
                        goodsCategories.clear()
                        val all = GoodsCategoriesBean()
                        all.name = getString(R.string.goods_type_all)
                        goodsCategories.add(all)
                        goodsCategories.addAll(data)
                        titles.clear()
                        initViewPagerData()
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        showRetry()
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        showRetry()
                    }
                })
    }

    private fun showRetry() {
        mVpFragment.visibility = View.INVISIBLE
        mIvDelete.visibility = View.VISIBLE
    }

    /**
     * One goods list page per category, in the order of the titles.
     */
    open fun initViewPagerData() {
        for (category in goodsCategories) {
            titles.add(category.name)
            tsViewPagerAdapter.fragmens.add(GoodsListFragment.newInstance(category, GoodsListFragment.PAGE_TYPE_CATEGORY))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens, titles.toTypedArray())
        // Keeps every page alive once there are three or more tabs.
        mVpFragment.offscreenPageLimit = if (titles.size > 2) titles.size - 1 else 1
    }

    override fun onDestroyView() {
        // The answer must not reach the views of a destroyed view hierarchy.
        categorySubscription?.unsubscribe()
        mUnbinder?.unbind()
        mUnbinder = null
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    open fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * The view of the id in this fragment's view, cached; null while there is no view.
     */
    open fun findCachedViewById(i: Int): View? {
        return viewCache[i] ?: view?.findViewById<View?>(i)?.also {
            viewCache[i] = it
        }
    }

    companion object {
        fun newInstance(): GoodsContainerViewPagerFragment {
            return GoodsContainerViewPagerFragment()
        }
    }
}
