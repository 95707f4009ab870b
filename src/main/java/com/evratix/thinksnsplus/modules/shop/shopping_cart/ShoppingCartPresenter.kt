/*
 * Keeps the cart screen in step with the server. requestShoppingCartData fetches a single page of
 * up to CART_PAGE_SIZE goods, records the server total against how many goods arrived, hands the
 * groups to the view and then looks up the address. The view's list is the working copy that
 * updateGoodsNum and deleteChoosed edit once the server confirms. The recommended goods below go
 * through the list callbacks, with requestNetData paging by offset, and shareGoods sends one goods
 * with its picture to WeChat.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerWithTotalBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the cart (all of it, grouped by shop keeper) with the default address, changes counts and
 * removes goods on the server, and pages the recommended goods shown below the cart.
 */
@FragmentScoped
class ShoppingCartPresenter @Inject constructor(rootView: ShoppingCartContract.View) :
        AppBasePresenter<ShoppingCartContract.View>(rootView), ShoppingCartContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * The server's count of cart goods, compared with mLoadedCount by shoppingCardDataLoadAll.
     * Example: a total of 130 with 100 goods in the first page gives 100 >= 130, false.
     */
    private var mTotalCount = 0
    /**
     * Counts goods across every shop keeper group, not the number of groups.
     */
    private var mLoadedCount = 0
    /**
     * Built on the first share with the hosting activity and reused afterwards, and each share
     * replaces its content.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    override fun requestShoppingCartData() {
        addSubscription(mShopRepository.getShoppingCartList(0, CART_PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ShoppingCartOrderContainerWithTotalBean>() {
                    override fun onSuccess(data: ShoppingCartOrderContainerWithTotalBean) {
                        // A null group list becomes empty, so the view is told of an empty cart.
                        val groups = data.data?.toMutableList() ?: mutableListOf()
                        mTotalCount = data.total
                        // Groups with null commodities count as zero. Example: groups of 2 and 3
                        // goods give 5.
                        mLoadedCount = groups.sumOf { it.commodities?.size ?: 0 }
                        mRootView.updateShoppingCardData(false, groups)
                        // The address is asked for only after the cart arrives, so updateAddressUI
                        // follows updateShoppingCardData, and a failed cart request looks up no
                        // address.
                        requestDefaultAddress()
                    }
                }))
    }

    /**
     * The address marked default, else the first one; none when the user has no address.
     */
    private fun requestDefaultAddress() {
        addSubscription(mBaseDynamicRepository.getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        // Example: addresses A, B (default) and C give B. With none marked default
                        // they give A. An empty list gives null.
                        mRootView.updateAddressUI(data.firstOrNull { it.isIs_default } ?: data.firstOrNull(), true)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // On failure the view keeps the address it already holds.
                        mRootView.updateAddressUI(mRootView.getDefaultAddress(), true)
                    }
                }))
    }

    override fun shoppingCardDataLoadAll(): Boolean = mLoadedCount >= mTotalCount

    override fun shoppingCardTotalCount(): Int = mTotalCount

    override fun updateGoodsNum(quantity: Int, parentPosition: Int, position: Int) {
        // Positions index the view's current list, so a stale position throws, and so does a group
        // whose commodities are null, on the !!. The item is taken before the request, so the
        // success updates that same object.
        val item = mRootView.getShoppingCartListData()[parentPosition].commodities!![position]
        addSubscription(mShopRepository.changeShoppingCartNum(item.id, ShoppingCartUpdateRequestBean(quantity))
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        // The local count changes only after the server accepts it, so a failed
                        // change leaves the old count on screen.
                        item.quantity = quantity
                        mRootView.updateGoodsNumSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun deleteChoosed() {
        // Collects the chosen goods from all groups. If nothing is chosen, it warns and sends no
        // request.
        val chosen = mRootView.getShoppingCartListData().flatMap { it.commodities ?: emptyList() }.filter { it.choosed }
        if (chosen.isEmpty()) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.please_choose_one_goods))
            return
        }
        addSubscription(mShopRepository.removeShoppingCarts(ShoppingCartDeleteMultipleRequestBean(chosen.map { it.id }))
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        val groups = mRootView.getShoppingCartListData()
                        // Goods are removed by equality with the chosen ones, and only lists that
                        // are mutable are pruned. Groups left empty or null are then dropped, so
                        // no shop keeper header stays without goods.
                        for (group in groups) {
                            (group.commodities as? MutableList)?.removeAll(chosen)
                        }
                        groups.removeAll { it.commodities.isNullOrEmpty() }
                        // Example: removing 5 goods with a total of 100 and 20 loaded leaves 95
                        // and 15.
                        mTotalCount -= chosen.size
                        mLoadedCount -= chosen.size
                        mRootView.deleteChoosedSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * The recommended goods: the newest member goods, a page at a time.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh sends no offset. A load more uses the count already listed, so 20 shown asks
        // from 20. maxId is not used.
        val offset = if (isLoadMore) mRootView.getListDatas().size else null
        addSubscription(mShopRepository.getGoodsList(null, null, null, null, null, offset,
                TSListFragment.DEFAULT_PAGE_SIZE, "topped_at desc, updated_at desc", null, null, null, null, null, null, null, "member")
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache: it reports null at once, and insertOrUpdateData keeps nothing.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    override fun shareGoods(goodsBean: GoodsBean, bitmap: Bitmap?, position: Int) {
        if (bitmap == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        // The view must be a Fragment, or the cast throws. Without an attached activity the share
        // ends silently.
        val activity = (mRootView as Fragment).activity ?: return
        if (sharePolicy == null) {
            sharePolicy = UmengSharePolicyImpl(activity)
        }
        val shareContent = TSShareContent()
        shareContent.bitmap = bitmap
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        sharePolicy!!.shareContent = shareContent
        // Position 0 goes to WeChat and any other value to WeChat Moments. The outcome arrives
        // through the callbacks below.
        if (position == 0) sharePolicy!!.shareWechat(activity, this) else sharePolicy!!.shareMoment(activity, this)
    }

    override fun onStart(share: Share) {}

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {}

    companion object {
        /**
         * The cart is loaded whole; the server's page is at most this long.
         */
        const val CART_PAGE_SIZE = 100
    }
}
