package com.evratix.thinksnsplus.modules.shop.goods.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * A list of goods: the goods of one category, the goods found by a keyword, the collected goods or
 * the score goods (see the PAGE_TYPE values). A tapped goods opens its detail.
 */
open class GoodsListFragment : TSListFragment<GoodsListContract.Presenter, GoodsBean>(), GoodsListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    companion object {
        const val BUNDLE_GOODS_CATEGORY = "bundle_goods_category"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"

        /**
         * The goods of a category (every category when it has no id).
         */
        const val PAGE_TYPE_CATEGORY = 1
        /**
         * The goods the user collected.
         */
        const val PAGE_TYPE_COLLECT = 2
        /**
         * The goods found by the keyword of doSearch; nothing loads before it.
         */
        const val PAGE_TYPE_SEARCH = 3
        /**
         * The goods bought with score.
         */
        const val PAGE_TYPE_SCORE = 5

        fun newInstance(category: GoodsCategoriesBean, type: Int): GoodsListFragment {
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GOODS_CATEGORY, category)
            bundle.putInt(BUNDLE_PAGE_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by DaggerGoodsListPresenterComponent; the presenter also hands itself over as mPresenter.
     */
    @Inject
    lateinit var mGoodsListPresenter: GoodsListPresenter

    private var mCategory: GoodsCategoriesBean? = null

    private var mKeyWords: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCategory = arguments?.getParcelable(BUNDLE_GOODS_CATEGORY)
        DaggerGoodsListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsListPresenterModule(GoodsListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        val adapter = GoodsListAdapter(requireContext(), mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * A search list waits for its keyword; the others load when they are first shown.
     */
    override fun initData() {
        if (getType() == PAGE_TYPE_SEARCH && mKeyWords.isNullOrEmpty()) {
            return
        }
        super.initData()
    }

    override fun isLayzLoad(): Boolean = true

    /**
     * Goods stand in two columns; the shop homes' header rows take the whole width.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                    if (position < mHeaderAndFooterWrapper.headersCount) 2 else 1
        }
        return manager
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun onDestroyView() {
        mPresenter?.releaseRequst()
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions count the header rows first.
        GoodsDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    /**
     * Shows the goods of another category from the first page.
     */
    open fun setCurrentCategory(category: GoodsCategoriesBean) {
        mCategory = category
    }

    override fun getCurrenCategoryId(): Long? = mCategory?.id

    override fun getBrandId(): Int? = null

    /**
     * The goods tab shown by a page with several (the shop home's classify or brand tab); a plain
     * list has only the first.
     */
    open fun getCurrentTabType(): Int = 0

    override fun getType(): Int = arguments?.getInt(BUNDLE_PAGE_TYPE, PAGE_TYPE_CATEGORY) ?: PAGE_TYPE_CATEGORY

    override fun getCollect(): String? = if (getType() == PAGE_TYPE_COLLECT) "only" else null

    /**
     * These lists show the goods of every seller.
     */
    override fun getUserId(): Long? = null

    override fun getKeyWords(): String? = mKeyWords

    /**
     * Keeps the keyword and, once the list exists, loads its first page; a list not created yet
     * loads it when it is.
     */
    override fun doSearch(keyWords: String) {
        mKeyWords = keyWords
        if (mPresenter != null && mRvList != null) {
            mListDatas.clear()
            refreshData()
            requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
        }
    }

    // The home pages of the shop show these around the list; a plain list asks for none of them.

    override fun updateGoodsBrands(data: List<BrandBean>) {
    }

    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
    }

    override fun showTopAdvert(data: RealAdvertListBean?) {
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
    }

    override fun showToolbar(): Boolean = false
}
