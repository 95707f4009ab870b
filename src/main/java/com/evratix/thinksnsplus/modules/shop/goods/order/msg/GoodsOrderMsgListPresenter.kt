/*
 * Loads the user's goods orders page by page from ShopRepository and runs the actions a row
 * offers: hiding, cancelling, confirming, changing the address and checking whether a comment may
 * be sent. Whether the user is the buyer or the seller is read from the view's getUserType on each
 * use. That choice picks both the list requested and the flags sent on delete. Cancel and confirm
 * each chain a reload of the order after the change, put the fresh order into the view's list at
 * its position and post it on the event_update_goods_order tag. Row actions other than the comment
 * check go through handle, which turns failures into snack messages.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import org.simple.eventbus.EventBus
import rx.Observable
import rx.Subscription
import javax.inject.Inject

/**
 * Pages of the user's goods orders from the server, and what a row can do with its order.
 */
class GoodsOrderMsgListPresenter @Inject constructor(rootView: GoodsOrderMsgListContract.View)
    : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * Holds the latest list request; each new request unsubscribes it first, so a slow earlier
     * page cannot be delivered after a newer one.
     */
    private var subscription: Subscription? = null

    /**
     * Computed on every read rather than stored, so it follows the view's current answer; any
     * value other than "user" counts as seller.
     */
    private val isBuyer: Boolean
        get() = "user" == mRootView.getUserType()

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        subscription?.unsubscribe()
        // The next page holds the orders older than the last one shown.
        val after = if (isLoadMore) mRootView.listDatas.lastOrNull()?.id else null
        // after is the paging cursor: with 20 orders shown and loading more, it is the 20th
        // order's id. A refresh, or loading more on an empty list, sends null and gets the first
        // page.
        subscription = mShopRepository.getMyOrderList(if (isBuyer) "buyer" else "seller", null, null, null, null, null,
                null, null, null, null, after, TSListFragment.DEFAULT_PAGE_SIZE, null, null, 1)
                .subscribe(object : BaseSubscribeForV2<List<GoodsOrderBean>>() {
                    override fun onSuccess(data: List<GoodsOrderBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(Exception(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Registered with the base presenter as well as kept in the field that the next request
        // cancels.
        addSubscription(subscription)
    }

    /**
     * The buyer hides the order from his list, the seller from hers; the row goes at once.
     */
    override fun deleteOrder(position: Int) {
        // An out-of-range position does nothing: no request and no message.
        val order = mRootView.listDatas.getOrNull(position) ?: return
        val deleted = if (isBuyer) 1 else null
        // Exactly one of the two flag arguments is 1: the buyer's flag goes in the fourth place
        // and the seller's in the fifth, while the other stays null.
        handle(mShopRepository.deleteGoddsOrderById(order.id, null, null, deleted, if (isBuyer) null else 1, null)) {
            // The row is removed by its order object rather than by position, so a row that moved
            // while the request ran is still the one removed.
            mRootView.listDatas.remove(order)
            mRootView.refreshData()
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
        }
    }

    override fun canceledOrder(data: GoodsOrderBean, position: Int) {
        // The cancel result is discarded: flatMap swaps it for the reloaded order, so done
        // receives a GoodsOrderBean, which the cast below relies on.
        handle(mShopRepository.cancelOrder(data.id).flatMap { reload(data) }) { order ->
            replace(position, order as GoodsOrderBean)
            mRootView.canceledOrderSuccess(order, position)
        }
    }

    override fun confirmOrdre(position: Int) {
        val order = mRootView.listDatas.getOrNull(position) ?: return
        // As with cancelling, the view hears of success only after the reload returns, and the row
        // then holds the server's new state.
        handle(mShopRepository.confirmOrder(order.id).flatMap { reload(order) }) {
            replace(position, it as GoodsOrderBean)
            mRootView.confirmOrderSuccess(position)
        }
    }

    override fun udpateOrderAddress(address: GoodsAddressBean, position: Int) {
        val order = mRootView.listDatas.getOrNull(position) ?: return
        // The address change uses deleteGoddsOrderById with only the last argument set, the
        // address id as an Int. The row is not replaced, so its order keeps the address it was
        // loaded with.
        handle(mShopRepository.deleteGoddsOrderById(order.id, null, null, null, null, address.id.toInt())) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.udpate_address_successed))
        }
    }

    /**
     * Comments go on goods that still exist.
     */
    override fun checkCanSendingComment(order: GoodsOrderBean) {
        val goods = order.commodity
        // A missing commodity and one with a filled deleted_at both count as deleted;
        // TextUtils.isEmpty treats null and an empty string alike.
        if (goods == null || !TextUtils.isEmpty(goods.deleted_at)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.goods_has_deleted))
            return
        }
        mRootView.goSendGoodsComment(order)
    }

    /**
     * Used after cancel and confirm so the row shows the server's copy of the order after the
     * change, not a locally edited one.
     */
    private fun reload(order: GoodsOrderBean): Observable<GoodsOrderBean> =
            mShopRepository.getGoddsOrderById(order.id, null, null, 1)

    private fun replace(position: Int, order: GoodsOrderBean) {
        // A position that no longer exists skips the list update, but the event is still posted.
        if (position in mRootView.listDatas.indices) {
            mRootView.listDatas[position] = order
        }
        // Screens subscribed to this tag on the default EventBus receive the fresh order.
        EventBus.getDefault().post(order, "event_update_goods_order")
    }

    /**
     * Shared subscriber for the row actions. done runs only on success, failures show the server's
     * message, and exceptions go to handleException.
     */
    private fun <T> handle(call: Observable<T>, done: (Any) -> Unit) {
        addSubscription(call.subscribe(object : BaseSubscribeForV2<T>() {
            override fun onSuccess(data: T) {
                // A null result becomes a plain Any, so done never receives null; the callers that
                // cast to GoodsOrderBean rely on their reload chain producing a real order.
                done(data ?: Any())
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                handleException(throwable)
            }
        }))
    }

    /**
     * Orders are not kept on the device: the cache is always empty.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Fetched pages are not written anywhere; every call returns false.
     */
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean = false

    /**
     * A change in visibility starts no load here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}
}
