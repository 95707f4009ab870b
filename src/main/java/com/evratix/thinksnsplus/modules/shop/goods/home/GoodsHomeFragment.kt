/*
 * Shows a shop home screen on top of the inherited goods list: a header holds a banner, a category
 * grid and a brand grid, switched by two tabs, above a two-column goods grid. Categories and
 * brands come back from the presenter through updateGoodsCategories and updateGoodsBrands, which
 * refill shared lists that back both category adapters and the brand adapter. Picking a tab,
 * category or brand changes tabType, selectedCategoryId or selectedBrandIndex and then calls
 * reloadGoods, which goes through onRefresh; getCurrenCategoryId and getBrandId report the filter
 * that fits the current tab. Switching tabs parks the visible goods in that tab's cache and
 * restores the other tab's cache if it holds anything. A scroll listener shows a pinned copy of
 * the category strip once the header grid has scrolled up.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.evratix.baseproject.config.TouristConfig
import com.evratix.baseproject.widget.BadgeView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit.SECONDS

class GoodsHomeFragment : GoodsListFragment() {
    /**
     * Holds TAB_CLASSIFY or TAB_BRAND; the screen starts on the category tab.
     */
    private var tabType = 0
    /**
     * Starts at the id given to the synthetic first entry that updateGoodsCategories inserts, so
     * that entry is the one highlighted before any tap.
     */
    private var selectedCategoryId: Long = RECOMMEND_CATEGORY_ID
    /**
     * An index into brands, not a brand id; it can point past the end while brands is empty, so
     * updateBrandTip and getBrandId guard it.
     */
    private var selectedBrandIndex = 0
    /**
     * Both classifyAdapter and classifyTopAdapter are built on this same list, so they always show
     * the same entries and the same selection.
     */
    private val categories = mutableListOf<GoodsCategoriesBean>()
    private val brands = mutableListOf<BrandBean>()
    private lateinit var mHeaderView: View
    private var classifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var classifyTopAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private lateinit var mBrandAdapter: CommonAdapter<BrandBean>
    private lateinit var mShoppingCartBadge: BadgeView
    /**
     * The two caches hold the goods of the tab that is not shown; each is filled when the user
     * leaves that tab.
     */
    private val classifyGoodsCache = mutableListOf<GoodsBean>()
    private val brandGoodsCache = mutableListOf<GoodsBean>()
    /**
     * Reused buffer for getLocationOnScreen, so scrolling allocates nothing.
     */
    private val headerLocation = IntArray(2)
    /**
     * Scroll threshold for the pinned strip, measured once on the first usable scroll; 0 means not
     * yet measured.
     */
    private var  classifyTopY = 0
    private val  classifyTopLocation = IntArray(2)

    // 是否需要标题栏
    private var needToolBar = false

    companion object {
        const val NEED_TOOLBAR_KEY = "bundle_need_toolbar"
        const val RECOMMEND_CATEGORY_ID = 0L
        /**
         * Matched in onActivityResult to accept a brand picked on the brand list screen.
         */
        private const val REQUEST_CODE_BRAND_PICK = 1021

        const val TAB_CLASSIFY = 0
        const val TAB_BRAND = 1

        /**
         * The default asks for a toolbar; the flag reaches needToolBar through the arguments
         * bundle in onCreate.
         */
        fun newInstance(needToolBar: Boolean = true): GoodsHomeFragment {
            val fragment = GoodsHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(NEED_TOOLBAR_KEY, needToolBar)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * super.initView runs first because it provides mRvList and mHeaderAndFooterWrapper, which the
     * header setup below relies on.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0, 0, 0, 0)
        initHeaderView()
        loadCategories()
        mSystemConfigBean = AppConfigDataHandler.instance.getSystemConfig()
        setToolbarPaddingTopStatusBar()
        setCenterText(getString(R.string.buy_goods_fomart))

        // 滚动监听
        mRvList.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Acts only after both the header and the pinned strip are laid out, since zero
                // heights would give meaningless positions.
                if (mHeaderView.height != 0 && requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.height != 0) {
                    mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.getLocationOnScreen(headerLocation)
                    // Measured once: with the pinned strip's top at 200 px on screen, classifyTopY
                    // becomes 320.
                    if (classifyTopY == 0){
                        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.getLocationOnScreen(classifyTopLocation)
                        classifyTopY = classifyTopLocation[1] + 120
                    }
                    // The pinned strip hides while the bottom of the header grid is still at or
                    // below the threshold; for example, a grid at y 100 with height 400 ends at
                    // 500, which is at least 320, so it is hidden. A location of (0, 0) means the
                    // header is off the screen, so the else branch runs.
                    if ((headerLocation[0] != 0 || headerLocation[1] != 0) && mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.height+headerLocation[1] >= classifyTopY) {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories)!!.visibility = View.INVISIBLE
                    } else {
                        // On the brand tab the pinned category strip never appears.
                        requireView().findViewById<FrameLayout>(R.id.fl_categories)!!.visibility = if (tabType == TAB_CLASSIFY) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        })

        setLoadMorNodataTipBackground(R.color.bgColor)
        // 购物车数量
        initShoppingCartBadge()
    }

    private fun initHeaderView() {
        // The header is inflated without a parent and then owned by the list wrapper, so it
        // scrolls with the goods.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_home, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        // The banner height is three fifths of the screen width; for example, 1080 px wide gives
        // 648 px.
        mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5
        // The adapters are set up before the tab clicks are bound, so a tab tap always finds both
        // grids ready.
        initClassifyRecycleView()
        initBrandRecycle()
        bindTabClicks()
    }

    private fun initClassifyRecycleView() {
        // Splits the width left after four mid spacings and five item widths across four gaps,
        // then halves it per side. With a 1080 px screen, 30 px spacing and 150 px items: (1080 -
        // 120 - 750) / 4 / 2 = 26 px, using integer division.
        val dividerLeft = (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 4 - resources.getDimensionPixelOffset(R.dimen.goods_classify_with) * 5) / 4 / 2
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The column is position % 4, matching the four-column grid: the first column gets
                // no left inset, the last gets no right inset, and the middle columns get both.
                when (parent.getChildLayoutPosition(view) % 4) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = dividerLeft
                    }
                    3 -> {
                        outRect.left = dividerLeft
                        outRect.right = 0
                    }
                    else -> {
                        outRect.right = dividerLeft
                        outRect.left = dividerLeft
                    }
                }
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
            }
        })
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.layoutManager = GridLayoutManager(context, 4)
        classifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, categories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.tv_name).text = data.name

                // A null id or an id other than selectedCategoryId draws the plain style; only the
                // match is bold with its background shown.
                if (data.id == null || selectedCategoryId != data.id!!) {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT_BOLD
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }

                // The synthetic recommend entry takes its icon from the mall config if one is set,
                // and falls back to a bundled drawable otherwise.
                if (data.id == RECOMMEND_CATEGORY_ID) {
                    if (mSystemConfigBean != null && mSystemConfigBean.mall!!.all_categories_icon != null)
                        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), mSystemConfigBean.mall!!.all_categories_icon.url)
                    else
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                } else {
                    if (data.icon != null) {
                        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                    } else {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                    }
                }

                // throttleFirst keeps only the first tap within one second, so a double tap cannot
                // trigger two reloads.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, SECONDS)
                        .subscribe {
                            onCategorySelected(data, position)
                        }
            }
        }

        // The pinned strip scrolls horizontally, and CenterLayoutManager is the layout manager
        // that onCategorySelected asks to smooth scroll to the tapped item.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.layoutManager = CenterLayoutManager(context,RecyclerView.HORIZONTAL,false)
        classifyTopAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, categories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name

                if (data.id == null || selectedCategoryId != data.id!!) {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.VISIBLE
                }

                RxView.clicks(holder.convertView)
                        .throttleFirst(1, SECONDS)
                        .subscribe {
                            onCategorySelected(data, position)
                        }
            }
        }


        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.adapter = classifyAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.adapter = classifyTopAdapter
    }

    /**
     * 品牌列表
     */
    private fun initBrandRecycle() {
        // The brand grid uses the same spacing on all four sides of each tile.
        val dividerLeft = resources.getDimensionPixelOffset(R.dimen.spacing_brand_item)
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand)!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = dividerLeft
                outRect.right = dividerLeft
                outRect.top = dividerLeft
                outRect.bottom =  dividerLeft
            }
        })

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand)!!.layoutManager = GridLayoutManager(context, 6)
        mBrandAdapter = object : CommonAdapter<BrandBean>(context, R.layout.item_goods_home_brand, brands) {
            override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {

                // An entry with id 0 is treated as the more tile: it shows the more label and has
                // no logo.
                if (data.id == 0) {
                    holder.setVisible(R.id.tv_item_more, View.VISIBLE)
                } else {
                    ImageUtils.loadImageDefault(holder.getView<ImageView>(R.id.iv_item_icon), data.avatar?.url)
                    holder.setVisible(R.id.tv_item_more, View.INVISIBLE)
                }

                // Selection is drawn by position, so replacing a brand at the selected index keeps
                // its tile highlighted.
                holder.setBackgroundRes(R.id.fl_item_container, if (selectedBrandIndex == position) R.drawable.bg_goods_brand_item_choosed else R.drawable.bg_goods_brand_item)

                RxView.clicks(holder.convertView)
                        .throttleFirst(1, SECONDS)
                        .subscribe {

                            // Tapping the tile that is already selected neither reloads nor opens
                            // the brand list.
                            if(selectedBrandIndex == position){
                                return@subscribe
                            }

                            if (data.id == 0) {
                                // Opens the full brand list with the current brand and leaves the
                                // selection as it is; the chosen brand arrives in
                                // onActivityResult.
                                GoodsBrandListActivity.start(mActivity, brands[selectedBrandIndex], REQUEST_CODE_BRAND_PICK)
                                return@subscribe
                            } else {
                                // Selects the brand, redraws the highlight, updates the tip name
                                // and reloads goods filtered by this brand.
                                selectedBrandIndex = position
                                mBrandAdapter.notifyDataSetChanged()
                                updateBrandTip()
                                reloadGoods()
                            }
                        }
            }
        }
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand)!!.adapter = mBrandAdapter

        // 获取品牌
        loadBrands()
    }

    /**
     * 分类 tab 点击
     */
    private fun onClassifyTabClick() {
        // 切换指定 tab
        if (tabType == TAB_CLASSIFY) {
            // Returning early matters: otherwise the current list would be saved into the wrong
            // cache.
            return
        }

        tabType = TAB_CLASSIFY
        (mAdapter as GoodsListAdapter).setClassifyTab(true)
        mPresenter.releaseRequst()

        // Makes the category grid, its tip and its line visible, and hides the brand grid and
        // brand tip.
        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_classify)!!.setTextColor(getColor(R.color.important_for_content))
        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_brand)!!.setTextColor(getColor(R.color.colorW3))
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.visibility = View.VISIBLE
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand)!!.visibility = View.GONE

        mHeaderView.findViewById<View>(R.id.v_line_tab_classify)!!.visibility = View.INVISIBLE
        mHeaderView.findViewById<LinearLayout>(R.id.ll_goods_home_tab_classify_tip)!!.visibility = View.VISIBLE
        mHeaderView.findViewById<View>(R.id.line_categories)!!.visibility = View.VISIBLE
        mHeaderView.findViewById<View>(R.id.v_line_tab_brand)!!.visibility = View.VISIBLE
        mHeaderView.findViewById<ConstraintLayout>(R.id.fl_goods_home_brand_tip)!!.visibility = View.GONE

        // 刷新数据
        brandGoodsCache.clear()
        // Saves the brand tab's goods before the swap. The category cache is restored if it has
        // items; an empty cache, for example when that tab never loaded, triggers a network reload
        // instead.
        brandGoodsCache.addAll(mListDatas)
        if (classifyGoodsCache.isNotEmpty()) {
            mListDatas.clear()
            mListDatas.addAll(classifyGoodsCache)
            refreshData()
        } else {
            reloadGoods()
        }
    }

    /**
     * 品牌 tab 点击
     */
    private fun onBrandTabClick() {

        // Mirrors onClassifyTabClick for the brand tab, with the caches swapped the other way.
        if (tabType == TAB_BRAND) {
            return
        }

        tabType = TAB_BRAND
        (mAdapter as GoodsListAdapter).setClassifyTab(false)
        mPresenter.releaseRequst()

        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_classify)!!.setTextColor(getColor(R.color.colorW3))
        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_brand)!!.setTextColor(getColor(R.color.important_for_content))

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.visibility = View.GONE
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand)!!.visibility = View.VISIBLE

        mHeaderView.findViewById<View>(R.id.v_line_tab_classify)!!.visibility = View.VISIBLE
        mHeaderView.findViewById<LinearLayout>(R.id.ll_goods_home_tab_classify_tip)!!.visibility = View.GONE
        mHeaderView.findViewById<View>(R.id.line_categories)!!.visibility = View.GONE

        mHeaderView.findViewById<View>(R.id.v_line_tab_brand)!!.visibility = View.INVISIBLE
        // The brand tip is shown only once brands have loaded, because there is no name to show
        // before then.
        if (brands.isNotEmpty()) {
            mHeaderView.findViewById<ConstraintLayout>(R.id.fl_goods_home_brand_tip)!!.visibility = View.VISIBLE
        }

        // 刷新数据
        classifyGoodsCache.clear()
        classifyGoodsCache.addAll(mListDatas)
        // Refreshes the tip name before the goods are restored or reloaded.
        updateBrandTip()
        if (brandGoodsCache.isNotEmpty()) {
            mListDatas.clear()
            mListDatas.addAll(brandGoodsCache)
            refreshData()
        } else {
            // 重新加载
            reloadGoods()
        }
    }

    /**
     * Position 0 is the header and spans the full width. After it, (position - 1) % 2 picks the
     * goods column: the left column gets 15 dp outside and 7.5 dp inside, the right column the
     * reverse, which leaves a 15 dp gap between them.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {

                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15f)
                            outRect.right = ConvertUtils.dp2px(context, 7.5f)
                        }
                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5f)
                            outRect.right = ConvertUtils.dp2px(context, 15f)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // List positions include the header rows; with one header, position 3 opens mListDatas[2].
        mListDatas[position - mHeaderAndFooterWrapper.headersCount].run {
            GoodsDetailActivity.start(mActivity, this as GoodsBean)
        }
    }

    override fun isUseTouristLoadLimit(): Boolean {
        return false
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    /**
     * After a fresh page, not a load-more, while the pinned strip is showing, the first goods item
     * (position 1, after the header) is placed 160 px from the top so it is not left under the
     * strip.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // 滚动到展示分类
        if (requireView().findViewById<FrameLayout>(R.id.fl_categories)!!.visibility == View.VISIBLE && !isLoadMore) {
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1,160)
        }
    }

    override fun setRightImg(): Int = R.mipmap.ico_title_search

    override fun setRightClick() {
        // A tourist is stopped here only when the tourist check fails and the presenter takes over
        // the tourist handling.
        if (!TouristConfig.checkTouristCanUse(false) && mPresenter.handleTouristControl()) {
            return
        }
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    /**
     * 获取商品分类
     */
    private fun loadCategories() {
        mPresenter.getGoodsCategories()
    }

    /**
     * 获取商品品牌
     */
    private fun loadBrands() {
        mPresenter.getGoodsBrands()
    }

    override fun updateGoodsBrands(data: List<BrandBean>) {
        brands.clear()
        brands.addAll(data)
        // A more tile is appended only when exactly 17 brands arrive, which makes 18 tiles, three
        // full rows of six; with 10 brands there are just 10 tiles and no more tile.
        if (data.size == 17)
            brands.add(BrandBean(name = getString(R.string.more)))
        mBrandAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the list with the recommend entry first; for example, 7 server categories become 8
     * entries, with recommend at index 0.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        categories.clear()
        val categoriesTmp = mutableListOf<GoodsCategoriesBean>()
        val categoriesFirst = GoodsCategoriesBean()
        categoriesFirst.name = getString(R.string.the_recommend)
        categoriesFirst.id = RECOMMEND_CATEGORY_ID
        categoriesTmp.add(categoriesFirst)
        categoriesTmp.addAll(data)
        categories.addAll(categoriesTmp)
        classifyAdapter?.notifyDataSetChanged()
        classifyTopAdapter?.notifyDataSetChanged()
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.visibility = View.VISIBLE
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_home
    }

    override fun setUseSatusbar(): Boolean {
        // The status bar area is used only when no toolbar was requested.
        return !needToolBar
    }

    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * 获取购物车数量
     */
    override fun onResume() {
        super.onResume()
        // The cart count is fetched only while the fragment is marked visible to the user;
        // setUserVisibleHint covers the case where it becomes visible later.
        if (userVisibleHint) {
            mPresenter?.getShoppingCartCount()
        }
    }

    /**
     * 初始购物车个数
     */
    private fun initShoppingCartBadge() {
        mShoppingCartBadge = BadgeView(context)
        mShoppingCartBadge.setTextSize(11f)
        // The badge is attached to the left toolbar button, which shows the basket icon when
        // needToolBar is false.
        mShoppingCartBadge.setTargetView(mToolbarLeft)
        var lp: FrameLayout.LayoutParams = mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(lp.leftMargin, resources.getDimensionPixelOffset(R.dimen.spacing_normal_8dp), resources.getDimensionPixelOffset(R.dimen.spacing_normal), lp.bottomMargin)
    }

    override fun setLeftImg(): Int {
        return if (needToolBar) {
            super.setLeftImg()
        } else {
            R.mipmap.ico_title_basket
        }
    }

    override fun setLeftClick() {
        // The cart opens only when the presenter does not take over tourist handling.
        if (!mPresenter.handleTouristControl()) {
            ShoppingCartActivity.start(mActivity)
        }
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
        mShoppingCartBadge.setBadgeCount(data.count)
    }

    override fun showTopAdvert(data: RealAdvertListBean?) {
        // Without an advert the bundled banner is shown and no click handler is bound.
        if (data == null) {
            mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.setImageResource(R.drawable.pic_home_bg)
        } else {
            // An inline base64 image is preferred; the image URL is used only when the base64
            // field is null or empty. Both use the same placeholder.
            if (data.advertFormat.image.base64Image.isNullOrEmpty()) {
                Glide.with(requireContext()).load(data.advertFormat.image.image).placeholder(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
            } else {
                Glide.with(requireContext()).load(data.advertFormat.image.base64Image).placeholder(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
            }

            // A banner tap passes the advert link and title to the shared advert click handler,
            // throttled to one tap per second.
            RxView.clicks(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
                    .throttleFirst(1, SECONDS)
                    .subscribe {
                        RealAdvertListBean.handleAdervtClick(mActivity, data.advertFormat.image.link, data.title)
                    }
        }
    }

    override fun initData() {
        super.initData()
        // The top advert is requested after the base class has started its own initial loading.
        mPresenter.getShopTopAdvert()
    }

    /**
     * setUserVisibleHint 可见时参与
     *
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // 获取购物车数量
            mPresenter?.getShoppingCartCount()
        }
    }

    /**
     * 分类、品牌 tab 点击处理
     */
    private fun bindTabClicks() {
        // Both tabs are throttled to one tap per second, so fast taps cannot swap the caches
        // twice.
        RxView.clicks(mHeaderView.findViewById<TextView>(R.id.tv_home_tab_classify)!!)!!
                .throttleFirst(1, SECONDS)
                .subscribe { onClassifyTabClick() }

        RxView.clicks(mHeaderView.findViewById<TextView>(R.id.tv_home_tab_brand)!!)!!
                .throttleFirst(1, SECONDS)
                .subscribe { onBrandTabClick() }
    }

    /**
     * 商品分类选择
     */
    private fun onCategorySelected(data: GoodsCategoriesBean, position: Int) {
        // Re-selecting the current category is ignored. Otherwise the new id is stored, both
        // category lists redraw, the pinned strip scrolls toward the tapped position, and goods
        // reload.
        if (selectedCategoryId != data.id) {
            setCurrentCategory(data)
            // 保存
            selectedCategoryId = data.id!!
            // 更新分类颜色
            classifyAdapter?.notifyDataSetChanged()
            classifyTopAdapter?.notifyDataSetChanged()

            requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.layoutManager?.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!,RecyclerView.State(),position)

            // 重新加载
            reloadGoods()
        }
    }

    /**
     * 更新需要展示的品牌
     */
    private fun updateBrandTip() {
        // Guards the index so the tip is not set while brands is empty or shorter than the index.
        if (selectedBrandIndex < brands.size) {
            mHeaderView.findViewById<ConstraintLayout>(R.id.fl_goods_home_brand_tip)!!.visibility = View.VISIBLE
            mHeaderView.findViewById<TextView>(R.id.tv_brand_tip_name)!!.text = brands[selectedBrandIndex].name
        }
    }

    /**
     * 重新加载
     */
    private fun reloadGoods() {
        // Reloads by going through onRefresh, so missing categories or brands are fetched again as
        // well.
        onRefresh(mRefreshlayout)
    }

    /**
     * The brand tab sends no category filter; the category tab uses the base class value.
     */
    override fun getCurrenCategoryId(): Long? = when(tabType){
        TAB_BRAND -> null
        TAB_CLASSIFY -> super.getCurrenCategoryId()
        else -> super.getCurrenCategoryId()
    }

    override fun getBrandId(): Int? = when(tabType){
       // Returns the selected brand's id; an index past the end, for example while brands is
       // empty, is caught and gives null.
       TAB_BRAND -> try {
           brands[selectedBrandIndex].id
       }catch (e:Exception){
           null
       }
        TAB_CLASSIFY -> null
        else -> super.getBrandId()
    }
    override fun getCurrentTabType(): Int = tabType

    override fun onRefresh(refreshlayout: RefreshLayout) {
        if (mPresenter == null) {
            return
        }
        // Categories and brands are fetched again only if they are still empty, for example after
        // a failed first load, and then the goods list itself is refreshed.
        if (categories.isEmpty()) {
            loadCategories()
        }
        if (brands.isEmpty()) {
            loadBrands()
        }
        super.onRefresh(refreshlayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent or a missing brand extra leaves the selection unchanged.
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_BRAND_PICK -> {
                val selectBrand = data.getParcelableExtra<BrandBean>("bundle_edit_goods_brand_data") ?: return
                selectBrand(selectBrand)
            }
            else -> {
            }
        }
    }

    /**
     * 选择某个品牌
     */
    private fun selectBrand(brand: BrandBean) {
        // A returned brand that is already in the list is simply selected at its index.
        var hasInBrand = false
        // 存在于品牌列表中
        for (i in 0 until brands.size) {
            if (brand.id == brands[i].id) {
                selectedBrandIndex = i
                hasInBrand = true
                break
            }
        }
        if (!hasInBrand) {
            // 替换倒数第二个元素（最后一个为“更多”）
            selectedBrandIndex = brands.size - 2
            brands[selectedBrandIndex] = brand
        }
        mBrandAdapter.notifyDataSetChanged()
        updateBrandTip()
        reloadGoods()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Arguments without the key give false for needToolBar; without arguments the field
            // keeps its default of false.
            needToolBar = this.arguments?.getBoolean(NEED_TOOLBAR_KEY)!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
