/*
 * Shows a shopping cart inside the header of a list whose body is a two-column grid of goods, and
 * drives selection, quantity changes, deletion and checkout for it. Cart rows live in
 * shoppingCartListData, a nested list of containers that each hold commodities. The presenter
 * fills it through updateShoppingCardData, and the same list object is shared with
 * ShoppingCartAdapter. Selection is stored only in each commodity's choosed flag, and the
 * counting, pricing and freight helpers walk that nested list each time they are called. onCreate
 * must inject first, then initData builds the header before binding clicks, because the header
 * views are lateinit and most UI updates touch them. A manage mode toggled from the toolbar
 * changes which items can be chosen and swaps the pay button for delete.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shopping_cart.*

/**
 * @Describe 购物车
 */
open class ShoppingCartFragment : TSListFragment<ShoppingCartContract.Presenter, GoodsBean>(), ShoppingCartContract.View, MultiItemTypeAdapter.OnItemClickListener, ShoppingCartAdapter.OnGoodNumChangeLisenler, GoodsListAdapter.OnDoConditionButtonClickLisenler {
     // Set by Dagger in injectDependencies, which onCreate calls, so reading it before onCreate
     // throws.
     @Inject
     lateinit var mShoppingCartPresenter: ShoppingCartPresenter
    // All header view fields below are assigned in initHeaderView; any update method that runs
    // before initData has built the header throws UninitializedPropertyAccessException.
    lateinit var mHeaderContainer:View
    lateinit var mTvHeaderGoodsCount:TextView
    lateinit var mLlRecommendGoodsTitle:View
    lateinit var mTvAddressAdd:TextView
    lateinit var mRVShoopingCart: RecyclerView
    lateinit var mIvShoppingcartEmpty:  ImageView
    lateinit var mAddressContainer:  View
    // Last address handed to updateAddressUI; null makes the header show the add-address link, and
    // the value is passed as-is to the order screen.
    var mDefaultAddress:GoodsAddressBean? = null
    // While true, the toolbar reads complete, every item can be chosen including unavailable ones,
    // and the bottom bar shows delete instead of price and pay.
    var isManageMode = false
    // Mirrors the choose-all icon; updateChooseAllState recomputes it from the items, while
    // toggleChooseAll flips it and pushes it onto the items.
    var isAllChoosed = false
    lateinit var mShoppingCartAdapter:CommonAdapter<ShoppingCartOrderContainerBean>
    var sharePopWindow: OnlySharePopWindwow? = null
    // One list instance shared with ShoppingCartAdapter and returned to the presenter by
    // getShoppingCartListData, so in-place changes are seen by both and only need a notify call.
    private val shoppingCartListData = ArrayList<ShoppingCartOrderContainerBean>()


    override fun showTipNotEmptyView() = false

    // The cart list sits in the header, so these settings only affect the goods grid in the body.
    override fun getItemDecoration(): RecyclerView.ItemDecoration =LinearDecoration(0, ConvertUtils.dp2px(requireContext(), 15f), 0, 0)

    override fun getItemDecorationSpacing(): Float =0f //垂直间距

    override fun getBodyLayoutId() = R.layout.fragment_shopping_cart

    override fun setUseStatusView() = false

    override fun sethasFixedSize() = true


    // Adapter for the body goods grid backed by mListDatas, not for the cart; subclasses can hide
    // the condition button by overriding isShowConditionButton.
    override fun getAdapter(): CommonAdapter<GoodsBean> {
        return GoodsListAdapter(requireContext(), mListDatas, true).apply {
            setOnItemClickListener(this@ShoppingCartFragment)
            setOnDoConditionButtonClickListener(this@ShoppingCartFragment)
            setShowConditionButton(isShowConditionButton())
        }
    }

    open fun isShowConditionButton(): Boolean = true

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean =false
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(requireContext(), 2)
    }

    // Starts from true and clears it on any unchosen item that counts, with an empty cart giving
    // false. In manage mode every item counts; otherwise only items passing isAvailable do.
    // Example: one available chosen item plus one unavailable unchosen item gives true in normal
    // mode and false in manage mode.
    private fun updateChooseAllState() {
        isAllChoosed = true
        if(shoppingCartListData.isEmpty()){
            isAllChoosed = false
        }else {
            for (orderContainer in shoppingCartListData) {
                orderContainer.commodities?.let {
                    for (commondity in it) {
                        if (isManageMode) {
                            if (!commondity.choosed) {
                                isAllChoosed = false

                            }
                        } else {
                            if (!commondity.choosed && ShoppingCartAdapter.isAvailable(commondity)) {
                                isAllChoosed = false
                            }
                        }
                    }
                }
            }
        }
        iv_choose_all.setImageResource(if (isAllChoosed) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
    }

    // The adapter position includes header rows, so it is mapped to a data index first.
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        GoodsDetailActivity.start(mActivity,
                mListDatas[getDataPosition(position)])
    }

    // The local quantity is left untouched; the presenter gets the new value and both indices, and
    // updateGoodsNumSuccess refreshes the UI afterwards. At quantity 1 a warning is shown instead,
    // so the count never goes below 1 from here.
    override fun onGoodsNumReduce(parantPosition: Int, position: Int) {
        if (getGoodsQuantity(parantPosition, position) <= 1) {
            showSnackWarningMessage(getString(R.string.select_goods_min_num_tip))
        } else {
            mPresenter.updateGoodsNum(getGoodsQuantity(parantPosition, position) - 1, parantPosition, position)
        }
    }

    // No upper limit is checked here; any stock limit is left to the presenter's update.
    override fun onGoodsNumAdd(parantPosition: Int, position: Int) {
        mPresenter.updateGoodsNum(getGoodsQuantity(parantPosition, position) + 1, parantPosition, position)
    }

    /**
     * 获取已选择的产品
     */
    fun getChoosedCommodities():ArrayList<ShoppingCartOrderBean>{
        // Keeps list order: containers in order, then commodities within each, skipping containers
        // whose commodities are null.
        val selectedCommodities = ArrayList<ShoppingCartOrderBean>()
        for (orderContainer in shoppingCartListData) {
            orderContainer.commodities?.let {
                for (commondity in it) {
                    if(commondity.choosed){
                        selectedCommodities.add(commondity)
                    }
                }
            }
        }
        return selectedCommodities
    }

    /**
     * @param paranPosition 外层索引
     * @param position 购物车条目索引
     * @return 当前条目中商品的数量
     */
    fun getGoodsQuantity(paranPosition: Int, position: Int): Int {
        return getCommodityAt(paranPosition, position).quantity
    }

    /**
     * @param paranPosition 外层索引
     * @param position 购物车条目索引
     * @return 当前条目中商品的对象
     */
    private fun getCommodityAt(paranPosition: Int, position: Int): ShoppingCartOrderBean {
        // Throws if the container's commodities are null or either index is out of range; the
        // indices come from the cart adapter callbacks.
        return shoppingCartListData[paranPosition].commodities!![position]
    }

    override fun getShoppingCartListData(): ArrayList<ShoppingCartOrderContainerBean> {
        return shoppingCartListData
    }

    override fun getDefaultAddress(): GoodsAddressBean? {
        return mDefaultAddress
    }

    // Returns at the first chosen item whose commodity has freight above 0; chosen items with a
    // null commodity never count. Drives the freight label in updateBottomBar.
    fun hasFreightCommodity(): Boolean {
        for (orderContainer in shoppingCartListData) {
            orderContainer.commodities?.let {
                for (commondity in it) {
                    val commodityRes = commondity.commodity
                    if(commondity.choosed && commodityRes!= null && commodityRes.freight>0 ){
                        return true
                    }
                }
            }
        }
        return false
    }

    // Counts chosen entries, not units. Example: one chosen item with quantity 3 gives 1, which is
    // the number shown on the pay button.
    fun getChoosedCount(): Int {
        var count = 0
        for (orderBeanContainer in shoppingCartListData) {
            orderBeanContainer.commodities?.let {
                for (commondity in it) {
                    if(commondity.choosed){
                        count++
                    }
                }
            }
        }
        return count
    }

    /**
     * 获取已选择商品总价
     * @return 得到格式化商品总价
     */
    fun getChoosedPriceText(): String {
        // Sums display price times quantity over chosen items as an Int and widens to Long only
        // for formatting. Example: price 150 with quantity 2 plus price 100 with quantity 1 gives
        // 400, which convertPriceDisplay formats, with "¥0" passed as its fallback.
        var totalPrice = 0
        for (orderBeanContainer in shoppingCartListData) {
            orderBeanContainer.commodities?.let {
                for (commondity in it) {
                    if(commondity.choosed) {
                        totalPrice += com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter.getDisplayPrice(commondity) * commondity.quantity
                    }
                }
            }
        }
        return getString(R.string.all_price_format, ShopUtils.convertPriceDisplay(context,totalPrice.toLong(),"¥0"))

    }

    // The header is built before the bottom bar clicks are bound, and every later update relies on
    // the header fields set here.
    override fun initData() {
        super.initData()
        initHeaderView()
        bindClickEvents()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))

    }

    // Injection runs right after super.onCreate, so mShoppingCartPresenter is ready before
    // initView and initData.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    // Example: with one header row, adapter position 3 maps to mListDatas index 2.
    fun getDataPosition(position: Int): Int {
        return position - mHeaderAndFooterWrapper.headersCount
    }

    // The adapter gets shoppingCartListData by reference, which is why updateShoppingCardData only
    // clears, appends and notifies.
    fun createShoppingCartAdapter(): CommonAdapter<ShoppingCartOrderContainerBean> {
        return ShoppingCartAdapter(mActivity, shoppingCartListData).apply {
            setOnGoodNumChangeListener(this@ShoppingCartFragment)
        }
    }

    fun deleteChoosedGoods() {
        mPresenter.deleteChoosed()
    }

    // Flips the flag, then forces every item to it. In normal mode unavailable items are always
    // set to unchosen, while manage mode sets all of them. The icon, the cart list and the bottom
    // bar are refreshed afterwards.
    fun toggleChooseAll() {
        isAllChoosed = !isAllChoosed
        for (orderContainer in shoppingCartListData) {
            orderContainer.commodities?.let {
                for (commondity in it) {
                    if(isManageMode){
                        commondity.choosed = isAllChoosed
                    }else {
                        if(ShoppingCartAdapter.isAvailable(commondity)){
                            commondity.choosed = isAllChoosed
                        }else{
                            commondity.choosed = false
                        }
                    }
                }
            }
        }
        iv_choose_all.setImageResource(if (isAllChoosed) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateBottomBar()
    }
    fun injectDependencies(){
        DaggerShoppingCartComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shoppingCartModule(ShoppingCartModule(this))
                .build().inject(this)
    }

     // Inflated without a parent and kept INVISIBLE until updateAddressUI runs with showUI true.
     // The add-address screen is started with REQUEST_CODE_ADD_ADDRESS, which onActivityResult
     // matches.
     fun initHeaderView() {
         mHeaderContainer = LayoutInflater.from(mActivity).inflate(R.layout.header_shopping_cart,null)
         mHeaderAndFooterWrapper.addHeaderView(mHeaderContainer)
         mHeaderContainer.visibility = View.INVISIBLE

         mTvHeaderGoodsCount = mHeaderContainer.findViewById<TextView>(R.id.tv_item1)!!
         mLlRecommendGoodsTitle = mHeaderContainer.findViewById<View>(R.id.ll_recommend_goods_title)!!
         mTvAddressAdd= mHeaderContainer.findViewById<TextView>(R.id.tv_item2)!!
         mRVShoopingCart = mHeaderContainer.findViewById<RecyclerView>(R.id.rv_shopping_cart)!!
         mIvShoppingcartEmpty = mHeaderContainer.findViewById(R.id.iv_shoppingcart_empty)!!
         mAddressContainer = mHeaderContainer.findViewById(R.id.ll_address_container)!!
         // throttleFirst lets the first click through and drops further clicks within the next
         // second, which prevents opening the screen twice.
         RxView.clicks(mTvAddressAdd).throttleFirst(1L, TimeUnit.SECONDS)
                 .subscribe{
                     val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                     mActivity.startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
                 }



        initRecyclerView()

    }

     fun bindClickEvents() {
         // The icon and its label both toggle the same way, each throttled to one click per
         // second.
         RxView.clicks(iv_choose_all).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
             toggleChooseAll()
         }
         RxView.clicks(tv_choose_all).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
             toggleChooseAll()
         }
         RxView.clicks(tv_delete).throttleFirst(1L, TimeUnit.SECONDS).subscribe{
             deleteChoosedGoods()
         }
         RxView.clicks(tv_go_pay).throttleFirst(1L, TimeUnit.SECONDS)
                 .subscribe{
                     // Checkout goes ahead only with at least one chosen item and passes the
                     // chosen items with mDefaultAddress, which may be null.
                     if(getChoosedCount()>0){
                         val choosedCommodities = getChoosedCommodities()
                         ShoppingCartOrderActivity.start(
                                 mActivity,
                                 choosedCommodities,
                                 mDefaultAddress)
                     }else {
                         showSnackWarningMessage(getString(R.string.please_choose_one_goods))
                     }

                 }
    }

     fun initRecyclerView() {
        // The nested cart list inside the header is a plain vertical list.
        mRVShoopingCart.layoutManager = LinearLayoutManager(mActivity)
        mShoppingCartAdapter = createShoppingCartAdapter()
        mRVShoopingCart.adapter = mShoppingCartAdapter
    }

    fun showSharePopWindow( imageView: ImageView,
                                   goodsBean:GoodsBean
    ) {
        // The click handler hides the popup and passes the share position and a bitmap of the
        // goods image on a white background to the presenter. The popup is kept in a field so
        // onDestroyView can dismiss it.
        sharePopWindow = OnlySharePopWindwow.builder().onShareItemClickLisener { position, _ ->
            sharePopWindow!!.hide()
            mPresenter.shareGoods(goodsBean,
                    ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, imageView.drawable, R.mipmap.default_share_wixin_mini), position)
        }.tip(
                getString(R.string.share_goods_tip)
        ).animationStyle(
                R.style.style_actionPopupAnimation)
                .with(mActivity).build()
        sharePopWindow!!.show()
    }


    // An empty cart shows the empty image and hides the manage button, the bottom bar and the
    // address row; the address text is then refreshed from the stored address.
    fun updateEmptyView() {
        val emptyData = shoppingCartListData.isEmpty()
        mIvShoppingcartEmpty.visibility = if (emptyData) View.VISIBLE else View.GONE
        mToolbarRight.visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        ll_bottom.visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        mAddressContainer.visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        updateAddressUI(mDefaultAddress)
    }

    // The recommend title appears only once the presenter reports that all cart data has loaded;
    // INVISIBLE keeps its space in the header.
    fun updateRecommendTitle() {
        mLlRecommendGoodsTitle.visibility = if(mPresenter.shoppingCardDataLoadAll()) View.VISIBLE else View.INVISIBLE
    }

    // Manage mode hides price and pay with INVISIBLE, so the bar keeps its layout, and shows
    // delete. Normal mode recomputes total price, freight label and pay count from the current
    // choices.
    fun updateBottomBar() {
        if (isManageMode) {
            ll_price.visibility = View.INVISIBLE
            tv_go_pay.visibility = View.INVISIBLE
            tv_delete.visibility = View.VISIBLE

        } else {
            ll_price.visibility = View.VISIBLE
            val goPay = tv_go_pay
            goPay.visibility = View.VISIBLE
            tv_delete.visibility = View.GONE
            tv_price_total.text = getChoosedPriceText()
            tv_frienght.visibility = if(hasFreightCommodity()) View.VISIBLE else View.GONE
            goPay.text = getString(R.string.settle_accounts_format, getChoosedCount())
        }
        ll_bottom.visibility = if (!shoppingCartListData.isEmpty()) View.VISIBLE else View.GONE

    }

    // The address is stored even when showUI is false. The header text joins city, county and
    // detail with no separators and trims the result. Example: city "A", no county and detail " B
    // " give "A B".
    override fun updateAddressUI(addressBean: GoodsAddressBean?,showUI:Boolean) {
        mDefaultAddress = addressBean
        if (showUI) {
            if (addressBean == null) {
                // Without an address, the header shows only the cart total and the add link.
                mTvHeaderGoodsCount.text = getString(R.string.shopping_cart_num_format,mPresenter.shoppingCardTotalCount())
                mTvAddressAdd.visibility = View.VISIBLE
            } else {
                var trim = ""
                val city = addressBean.city
                if (!city.isNullOrEmpty())
                    trim += city
                val county = addressBean.county
                if (!county.isNullOrEmpty())
                    trim += county
                trim += addressBean.detail
                trim = trim.trim()
                mTvHeaderGoodsCount.text = getString(R.string.shopping_cart_num_with_Address_format,mPresenter.shoppingCardTotalCount(),trim)
                mTvAddressAdd.visibility = View.INVISIBLE
            }
            mHeaderContainer.visibility = View.VISIBLE
        }
    }

    // The cart is requested again on every resume, so changes made on other screens show up when
    // the user returns.
    override fun onResume() {
        super.onResume()
        mPresenter?.requestShoppingCartData()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.shopping_cart)
    }

    override fun setRightTitle(): String {
        return getString(R.string.manage)
    }

    // isAllChoosed is flipped before toggleChooseAll flips it back, so the previous value is
    // reapplied under the new mode's rules. Example: all chosen in normal mode, then entering
    // manage mode leaves it true, and every item, including unavailable ones, becomes chosen.
    // updateChooseAllState then recomputes the icon.
    override fun setRightClick() {
        if (isManageMode) {
            mToolbarRight.text = getString(R.string.manage)
            isManageMode = false
        } else {
            mToolbarRight.text = getString(R.string.complete)
            isManageMode = true
        }
        isAllChoosed = !isAllChoosed
        toggleChooseAll()
        updateChooseAllState()
        updateBottomBar()

    }

    // After the presenter confirms a quantity change, the header count, totals and list are
    // refreshed.
    override fun updateGoodsNumSuccess() {
        updateAddressUI(mDefaultAddress)
        updateBottomBar()
        mShoppingCartAdapter.notifyDataSetChanged()
    }

    override fun deleteChoosedSuccess() {
        updateEmptyView()
        updateBottomBar()
        mShoppingCartAdapter.notifyDataSetChanged()

    }

    // A refresh replaces the cart rows and a load-more appends them; the dependent views are
    // updated afterwards in the same order as after a deletion.
    override fun updateShoppingCardData(isLoadMore: Boolean, data: MutableList<ShoppingCartOrderContainerBean>) {
        if(!isLoadMore){
            shoppingCartListData.clear()
        }
        shoppingCartListData.addAll(data)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateEmptyView()
        updateBottomBar()
        updateRecommendTitle()
    }

    // The conditions are checked in a fixed order and only the first non-null one acts; comments
    // and topic_feeds both open HomeActivity with home tab extra 0.
    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        if (goodsBean.buy_conditions.checkin != null) {

        } else if (goodsBean.buy_conditions.comments != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.invite_users != null) {
            val intent = Intent(context, InvitePicActivity::class.java)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.share_commodities != null) {
            showSharePopWindow(imageView, goodsBean)
        } else if (goodsBean.buy_conditions.share_topics != null) {
            MineCircleListActivity.startMineCircleListActivity(mActivity, true, AppApplication.getMyUserId())
        } else if (goodsBean.buy_conditions.topic_feeds != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.topics != null) {
            CreateCircleActivity.startCreateCircleActivity(context)
        }
    }
    // Only available items change here; each container is one row of the cart adapter, so only
    // that row is redrawn before the totals and choose-all icon update.
    override fun onAllCommondityChoosed(parantPosition: Int) {
        val commodities = shoppingCartListData[parantPosition].commodities
        commodities?.let {
            // Every choosable item is set to one shared value: all become chosen unless all of
            // them are already chosen, in which case all become unchosen.
            val allChoosed = it.all { c -> !ShoppingCartAdapter.isAvailable(c) || c.choosed }
            for (commondity in it) {
                if(ShoppingCartAdapter.isAvailable(commondity)){
                    commondity.choosed = !allChoosed
                }
            }
        }
        mShoppingCartAdapter.notifyItemChanged(parantPosition)
        updateBottomBar()
        updateChooseAllState()
    }

    // In normal mode, taps are ignored on items whose commodity is null or has deleted_at set, and
    // on option items whose quantity exceeds the option inventory. Example: quantity 5 with
    // inventory 3 is ignored. Manage mode skips these checks so such items can still be chosen for
    // deletion.
    override fun onCommondityChoosed(parantPosition: Int, position: Int) {
        val commodity = getCommodityAt(parantPosition, position)
        val hasOption = !commodity.commodity_option.isNullOrEmpty()
        val commodityRes = commodity.commodity
        val overdue = commodityRes==null || !commodityRes.deleted_at.isNullOrEmpty()
        if(overdue&&!isManageMode){
            return
        }
        if(hasOption){
            val optionStockInt = ShoppingCartAdapter.getOptionInventory(commodity)
            if(commodity.quantity>optionStockInt&&!isManageMode){
                return
            }
        }
        commodity.choosed = !commodity.choosed
        mShoppingCartAdapter.notifyItemChanged(parantPosition)
        updateBottomBar()
        updateChooseAllState()
    }

    // After the body goods grid loads, the header and bottom bar are refreshed and load-more is
    // switched back on.
    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        updateAddressUI(mDefaultAddress)
        updateBottomBar()
        mRefreshlayout.setEnableLoadMore(true)
    }

    // The share popup is dismissed before the view goes away.
    override fun onDestroyView() {
        dismissPop(sharePopWindow)
        super.onDestroyView()
    }

    // Only OK results that carry a GoodsAddressBean under "bundle_goods_address" are used, and
    // only for REQUEST_CODE_ADD_ADDRESS; anything else returns early.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || data.extras == null)
                return
            val addressBundle = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")?:return
            if (requestCode == REQUEST_CODE_ADD_ADDRESS) {
                updateAddressUI(addressBundle)
            }
        }

    }
    companion object {

        const val REQUEST_CODE_ADD_ADDRESS = 1010
        /**
         * The bundle may be null and is set as the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartFragment {
            val chatFragment = ShoppingCartFragment()
            chatFragment.arguments = bundle
            return chatFragment
        }
    }
}
