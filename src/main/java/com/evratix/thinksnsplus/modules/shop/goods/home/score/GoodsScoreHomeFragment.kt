/*
 * Shows the score-shop home list, with a header holding a banner image and a five-column category
 * grid above the goods grid inherited from GoodsListFragment. A second, horizontal category strip
 * (fl_categories) in the fragment layout is shown once the header grid scrolls up past a
 * threshold. Both category adapters share one categories list and selectedCategoryId, so a pick in
 * either redraws both, scrolls the strip and refreshes the goods. initView has to run
 * initHeaderView before mHeaderView is read by the scroll listener, updateGoodsCategories or
 * showTopAdvert. The banner comes from the presenter's top advert, or from a default drawable when
 * there is none.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * Relies on inherited state: mHeaderAndFooterWrapper, mRvList, mPresenter, mSystemConfigBean,
 * mListDatas and mRefreshlayout.
 */
class GoodsScoreHomeFragment : GoodsListFragment() {
    /**
     * 首页 header view
     */
    private lateinit var mHeaderView: View
    /**
     * 商品分类
     */
    private var categoryAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * 浮动的商品分类
     */
    private var topCategoryAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Starts at ALL_CATEGORIES_ID, so the recommend entry that updateGoodsCategories puts first is
     * highlighted before any tap.
     */
    private var selectedCategoryId: Long = ALL_CATEGORIES_ID
    /**
     * Screen y of the floating strip plus 120 px, measured once inside onScrolled; 0 means it has
     * not been measured yet.
     */
    private var scrollThreshold: Int = 0
    /**
     * Read from the arguments in onCreate; when false the toolbar gets status-bar padding and has
     * no left image.
     */
    private var needToolbar: Boolean = false

    /**
     * 商品分类
     */
    private val categories = ArrayList<GoodsCategoriesBean>()

    /**
     * 位置记录
     */
    private val classifyLocation = IntArray(2)
    /**
     * Buffers for getLocationOnScreen, reused on every scroll event.
     */
    private val classifyTopLocation = IntArray(2)

    /**
     * Uses requireView() for the strip, so it may only run once the fragment view exists, as it
     * does from initView.
     */
    private fun initHeaderView() {
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_home_score, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        val mBannerLayoutParams = mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.layoutParams
        // Banner height is three fifths of the screen width, e.g. a 1080 px wide screen gives 648
        // px.
        mBannerLayoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5

        /**
         * 计算商品分类间隔
         * ((屏幕宽度 - 两侧间隙*4 - 模块宽度*5)/8)
         */
        val itemWidth = resources.getDimensionPixelOffset(R.dimen.goods_classify_with)
        val itemSpace = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        // Integer division, e.g. screen 1080, itemSpace 30, itemWidth 150: (1080 - 120 - 750) / 8
        // = 26. This value is used only as the vertical gap by ClassifySpacingDecoration.
        val spacing = ((DeviceUtils.getScreenWidth(context) - itemSpace * 4 - itemWidth * 5) / (5 + 3))

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.addItemDecoration(ClassifySpacingDecoration(spacing))
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.layoutManager = GridLayoutManager(context, 5)

        categoryAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, categories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.tv_name).text = data.name
                // The selected category gets bold text in the emphasis color and a visible
                // background; every other item is reset, because holders are rebound.
                if (data.id != selectedCategoryId) {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT_BOLD
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }
                // The recommend entry uses the configured all-categories icon when present. The
                // two negative ids map to fixed drawables, and any other category loads its own
                // icon or a placeholder shape.
                when (data.id) {
                    ALL_CATEGORIES_ID -> {
                        if (mSystemConfigBean != null && mSystemConfigBean.mall.all_categories_icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), mSystemConfigBean.mall.all_categories_icon.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                        }
                    }
                    CATEGORY_ID_ONE -> {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_one)
                    }
                    CATEGORY_ID_NINE -> {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_nine)
                    }
                    else -> {
                        if(data.icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                        }
                    }
                }
                // A click stream is subscribed on each bind; throttleFirst keeps only the first
                // click in each one-second window.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe { selectCategory(data,position) }
            }
        }

        // Backed by the same categories list as the grid, so an adapter position means the same
        // category in both.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        topCategoryAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, categories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name
                if (data.id != selectedCategoryId) {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.VISIBLE
                }
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe { selectCategory(data,position) }
            }
        }

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.adapter = categoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.adapter = topCategoryAdapter
    }

    /**
     * Tapping the already selected category does nothing. setCurrentCategory receives the new
     * category before onRefresh reloads the goods.
     */
    private fun selectCategory(data: GoodsCategoriesBean, position: Int) {
        if (data.id != selectedCategoryId) {
            setCurrentCategory(data)
            selectedCategoryId = data.id
            categoryAdapter?.notifyDataSetChanged()
            topCategoryAdapter?.notifyDataSetChanged()

            // Smooth-scrolls the strip to the tapped position, which is valid there because both
            // adapters index the same list.
            requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!
                    .layoutManager?.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top), RecyclerView.State(), position)

            onRefresh(mRefreshlayout)
        }
    }

    /**
     * Passes the advert's link and title to the shared advert click handler.
     */
    private fun handleTopAdvertClick(data: RealAdvertListBean) {
        RealAdvertListBean.handleAdervtClick(mActivity, data.advertFormat.image.link, data.title)

    }

    /**
     * 单独处理分割线
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Position 0 is the header: full width with 15 dp below. Goods after it alternate between
        // columns by (position - 1) % 2. Position 1 gets 15 dp left and 7.5 dp right, and position
        // 2 gets 7.5 dp left and 15 dp right, so the outer margins and the middle gap are each 15
        // dp.
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildLayoutPosition(view)
                var left: Int
                if (parent.getChildLayoutPosition(view) == 0) {//banner
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    val column = (itemPosition - 1) % 2
                    if (column == 0) {
                        left = ConvertUtils.dp2px(context, 15f)
                        outRect.left = left
                        outRect.right = ConvertUtils.dp2px(context, 7.5f)
                    } else if (column == 1) {
                        left = ConvertUtils.dp2px(context, 7.5f)
                        outRect.left = left
                        outRect.right = ConvertUtils.dp2px(context, 15f)
                    }
                }
            }
        }
    }

    /**
     * Adds the top-advert request; its result arrives in showTopAdvert.
     */
    override fun initData() {
        super.initData()
        // 获取首页顶部广告图
        mPresenter.getShopTopAdvert()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)

        // Padding is cleared so the header and banner span the full width.
        mRvList.setPadding(0, 0, 0, 0)
        initHeaderView()

        // The result arrives in updateGoodsCategories, which fills the shared list.
        mPresenter.getGoodsCategories()

        // The adapters read mSystemConfigBean only when binding, so setting it after
        // initHeaderView still reaches them.
        mSystemConfigBean = mPresenter.getSystemConfigBean()

        if (!needToolbar) {
            setToolbarPaddingTopStatusBar()
        }

        // The title is formatted with the presenter's gold name.
        setCenterText(getString(R.string.buy_goods_score_fomart, mPresenter.goldName))

        // Hides the floating strip while the bottom of the header grid is at or below
        // scrollThreshold, and shows it once that bottom has moved above.
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A height of 0 means layout has not happened yet, so positions would be
                // meaningless.
                if (mHeaderView.height == 0 || requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)!!.height == 0)
                    return
                val rvGoodsHomeClassify = mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)
                // top 有值 fl_categories 不是隐藏时隐藏 fl_categories
                rvGoodsHomeClassify!!.getLocationOnScreen(classifyLocation)
                if (scrollThreshold == 0) {
                    val rvGoodsHomeClassifyTop = requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)
                    rvGoodsHomeClassifyTop!!.getLocationOnScreen(classifyTopLocation)
                    // Example: strip at y = 200 gives a threshold of 320. A 400 px grid at y =
                    // -100 ends at 300 < 320, so the strip is shown; at y = 0 it ends at 400 ≥
                    // 320, so the strip is hidden.
                    scrollThreshold = classifyTopLocation[1] + 120
                }
                // A location of (0,0) skips the comparison and falls through to showing the
                // floating strip.
                if (classifyLocation[0] != 0 || classifyLocation[1] != 0) {
                    if ((rvGoodsHomeClassify!!.height + classifyLocation[1]) >= scrollThreshold) {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories)!!.visibility = View.INVISIBLE
                        return
                    }
                }
                requireView().findViewById<FrameLayout>(R.id.fl_categories)!!
                        .visibility = View.VISIBLE

            }
        })

        setLoadMorNodataTipBackground(R.color.bgColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments needToolbar stays false.
        if (arguments != null) {
            needToolbar = arguments!!.getBoolean(NEED_TOOLBAR_KEY)
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position counts header rows, so headersCount is subtracted: with one header,
        // position 1 opens mListDatas[0].
        GoodsDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // After a fresh load, not a load-more, with the strip floating, the list jumps to its
        // first goods item, 160 px from the top.
        if (requireView().findViewById<FrameLayout>(R.id.fl_categories)!!.visibility == View.VISIBLE && !isLoadMore) {
            // 商品分类悬停时，重新定位到第一个item的位置，头部宽度的位置
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)
        }
    }

    /**
     * Returns 0 when there is no toolbar, otherwise the base class's image.
     */
    override fun setLeftImg(): Int = if (needToolbar) super.setLeftImg() else 0

    override fun setRightClick() {
        // 搜索
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    override fun setRightImg(): Int = R.mipmap.ico_title_search

    /**
     * The status bar is used exactly when needToolbar is false.
     */
    override fun setUseSatusbar(): Boolean = !needToolbar

    override fun showTopAdvert(data: RealAdvertListBean?) {
        // Without advert data the banner keeps the default picture and gets no click handler.
        if (data == null) {
            // 拿不到顶部广告图数据时，使用默认图
            mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.setImageResource(R.drawable.pic_home_bg)
        } else {
            val banner = mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!
            val img: String? = data.advertFormat.image.base64Image
            // Non-empty base64 data is handed to Glide directly; otherwise the advert's image
            // field is loaded, with the default picture as placeholder.
            if (img.isNullOrEmpty()) {
                Glide.with(context!!)
                        .load(data.advertFormat.image.image)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(banner)
            } else {
                Glide.with(context!!)
                        .load(img)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(banner)
            }

            // Taps on the banner open the advert, at most once per second.
            RxView.clicks(banner).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                handleTopAdvertClick(data)
            }
        }
    }

    /**
     * Rebuilds the list as a synthetic recommend entry with id ALL_CATEGORIES_ID followed by the
     * received categories. For example, 3 received categories give 4 entries with recommend at
     * position 0. The header grid is made visible afterwards.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        categories.clear()
        val firstCategoryData = ArrayList<GoodsCategoriesBean>()
        // 推荐
        firstCategoryData.add(GoodsCategoriesBean().apply {
            name = getString(R.string.recommend)
            id = ALL_CATEGORIES_ID
        })

        firstCategoryData.addAll(data)

        categories.addAll(firstCategoryData)
        categoryAdapter?.notifyDataSetChanged()
        topCategoryAdapter?.notifyDataSetChanged()
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify)!!.visibility = View.VISIBLE
    }

    override fun autoLoadInitData(): Boolean = true

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_home_score

    /**
     * Data is loaded when the view is created, not deferred until the page is shown.
     */
    override fun isLayzLoad(): Boolean = false

    override fun isNeedRefreshAnimation(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * 商品分类 item 的间隙
     *
     */
    private class ClassifySpacingDecoration(private val spacing: Int /*item的间隙*/) : RecyclerView.ItemDecoration() {

        /**
         * With 5 columns, positions 0–4 form the first row and get half the spacing on top; later
         * rows get the full spacing. For example, spacing 26 gives 13 px and then 26 px. No
         * horizontal offsets are added.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanCount = 5
            val itemPosition = parent.getChildLayoutPosition(view)
            if (itemPosition < spanCount) {
                outRect.top = spacing / 2
            } else {
                outRect.top = spacing
            }
            outRect.bottom = 0
            outRect.left = 0
            outRect.right = 0
        }
    }

    companion object {
        /**
         * Argument key read in onCreate into needToolbar.
         */
        const val NEED_TOOLBAR_KEY = "bundle_need_toolbar"

        /**
         * 全部分类的id
         */
        const val ALL_CATEGORIES_ID = 0L
        /**
         * These two negative ids are matched in the grid adapter to fixed drawables instead of
         * loaded icons.
         */
        const val CATEGORY_ID_ONE: Long = -1
        const val CATEGORY_ID_NINE: Long = -2

        /**
         * needToolBar defaults to true, and the page type is set to PAGE_TYPE_SCORE in the same
         * bundle for the base list fragment.
         */
        fun newInstance(needToolBar: Boolean = true
        ): GoodsScoreHomeFragment {
            val goodsScoreHomeFragment = GoodsScoreHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(NEED_TOOLBAR_KEY, needToolBar)
            bundle.putInt(BUNDLE_PAGE_TYPE, PAGE_TYPE_SCORE)
            goodsScoreHomeFragment.arguments = bundle
            return goodsScoreHomeFragment
        }
    }
}
