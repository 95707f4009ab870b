/*
 * Presenter for a goods list screen that fills its view with brands, cached-then-refreshed
 * categories, the first shop advert, the cart count and pages of goods fetched through
 * ShopRepository. requestNetData works out the query from the view's keyword, collect flag, type,
 * category and user id, and keeps the latest list request in subscription so releaseRequst can
 * cancel it before the next page is asked for. shareGoods creates sharePolicy on first use and
 * then hands off to the share SDK, which calls back into the OnShareCallbackListener methods;
 * onSuccess queues a background PUT and bumps the shared item's counter. An event-bus subscriber
 * also patches the deleted_at of listed goods when another screen changes their state.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView), GoodsListContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl
    /**
     * Latest goods list request only; replaced on every requestNetData call so that releaseRequst
     * cancels just the in-flight page and not the other subscriptions.
     */
    var subscription: Subscription? = null
    /**
     * Created on the first successful shareGoods call and reused afterwards; onSuccess checks its
     * shareContent before queuing the background share task.
     */
    var sharePolicy: UmengSharePolicyImpl? = null
    override fun getGoodsBrands() {

        // The brand request is capped at pageSize (17), not at the 20 used for goods pages.
        val brandsFlowable = mShopRepository
                .getBrands(limit = pageSize)
        addSubscription(brandsFlowable.subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
            override fun onSuccess(data: List<BrandBean>) {
                mRootView.updateGoodsBrands(data)
            }
        }))
    }

    override fun getGoodsCategories() {
        // The category cache is read on the io thread and the result is delivered on the main
        // thread, so the view is only touched from main.
        addSubscription(Observable.create<MutableList<GoodsCategoriesBean>>({
            it.onNext(mGoodsCategoriesBeanGreenDao.multiDataFromCache)
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<MutableList<GoodsCategoriesBean>> {
            override fun call(datas: MutableList<GoodsCategoriesBean>) {
                // An empty cache falls back to the network: map runs on io, because of the
                // observeOn just before it, and replaces the table with the fresh list before the
                // list reaches the view.
                if (datas.isEmpty()) {
                    addSubscription(mShopRepository.getGoodsCategories().observeOn(Schedulers.io()).map {
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                        return@map it
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mRootView.updateGoodsCategories(data)
                        }
                    }))
                } else {
                    // Sorts in descending order of sort, so a category with sort 5 comes before
                    // one with sort 2; the subtraction comparator assumes the values are small
                    // enough not to overflow.
                    datas.sortWith(kotlin.Comparator { o1, o2 ->
                        o2.sort - o1.sort
                    })
                    mRootView.updateGoodsCategories(datas)
                    // 更新缓存
                    addSubscription(mShopRepository.getGoodsCategories().observeOn(Schedulers.io()).subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        }
                    }))
                }

            }
        }))
    }

    override fun getShopTopAdvert() {
        // Emits the first advert of the cached shop advert list, or null when there is no bean, no
        // list or an empty list, so the view always gets exactly one value.
        addSubscription(Observable.create<Any>({
            val advertBean = getAllAdvertListBeanGreenDao().getShopAdvert()
            if (advertBean?.mRealAdvertListBeen != null) {
                if (!advertBean.mRealAdvertListBeen.isEmpty()) {
                    it.onNext(advertBean.mRealAdvertListBeen[0])
                } else {
                    it.onNext(null)
                }
            } else {
                it.onNext(null)
            }
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(t: Any?) {
                // The null emitted above passes through this nullable cast, so showTopAdvert must
                // accept null.
                mRootView.showTopAdvert(t as RealAdvertListBean?)
            }

            override fun onCompleted() {

            }
        }))
    }

    override fun getShoppingCartCount() {
        // Guests and calls made within the fast-click window are dropped silently, and the cart
        // count shown stays as it was.
        if (!isLogin) {
            return
        }
        if (UIUtils.isFastClick()) {
            return
        }
        addSubscription(mShopRepository.getShoppingCartCount().subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
            override fun onSuccess(data: ShoppingCartCountBean) {
                mRootView.updateShoppingCartCount(data)

            }
        }))
    }

    override fun isCacheEnabled(): Boolean {
        return true
    }

    /**
     * The cache step hands null straight to the view, and with insertOrUpdateData returning false
     * nothing is stored, so list content comes only from requestNetData.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    /**
     * Stores the current keyword under goods search-history mode; blank keywords are skipped.
     * Called after each successful list load.
     */
    fun saveKeyWordsToHistory() {
        if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
            mSearchHistoryBeanGreenDao.saveHistoryData(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // The success message is not shown for WeChat and WeChat Moments shares.
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }

        // Only non-tourists with share content set queue a PUT; for example, resourceId 42 gives
        // "api/v2/mall/commodities/42/hit-share", while a null id uses the user-task share path.
        if (!isTourist && null != sharePolicy && null != sharePolicy!!.shareContent) {
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            val userTaskPath = String.format("api/v2/user-tasks/%s", "share")
            val hitSharePath = String.format(Locale.getDefault(), "api/v2/mall/commodities/%s/hit-share", resourceId)
            backgroundRequestTaskBean.path = if (resourceId != null) hitSharePath else userTaskPath
            BackgroundTaskManager.getInstance(mContext).addTask(backgroundRequestTaskBean)
        }

        // Raises the share count of the first listed item whose id matches and redraws only that
        // position; any exception from the view's data is printed and ignored.
        if (resourceId != null) {
            try {
                for (i in 0 until mRootView.getListDatas().size) {
                    val bean = mRootView.getListDatas()[i]
                    if (bean.id == resourceId) {
                        bean.getUser_done_stats().setShare_commodities(bean.getUser_done_stats().getShare_commodities() + 1)
                        mRootView.refreshData(i)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onStart(share: Share) {

    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun releaseRequst() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling first means a slow earlier page cannot arrive after, and overwrite, the
        // results of this request.
        releaseRequst()
        var shareNum: Int? = null
        // For load-more, the offset is the number of items already shown, e.g. 20 loaded gives
        // offset 20; a refresh sends null to start from the beginning.
        if (isLoadMore) {
            shareNum = mRootView.getListDatas().size
        }

        // A collect value of "only" takes priority over type and category: the query is filtered
        // by liked and brand only.
        val isOnlyCollect = "only" == mRootView.getCollect()
        val dataObservable: Observable<List<GoodsBean>>
        if (isOnlyCollect) {
            dataObservable = mShopRepository.getGoodsList(mRootView.getUserId(), offset = shareNum,
                    keyword = mRootView.getKeyWords(), limit = 20,
                    order = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    brand_id = mRootView.getBrandId(),
                    liked = mRootView.getCollect(), type = null,
                    category_id = null, trashed = null, min_price = null, max_price = null, min_score = null,
                    max_score = null, has_freight = null, with = null)
        } else {
            // View type 5 asks for goods with type "score", using the same keyword-dependent
            // ordering.
            if (5 == mRootView.getType()) {// 优选,积分兑换
                dataObservable = mShopRepository.getGoodsList(mRootView.getUserId(), offset = shareNum,
                        keyword = mRootView.getKeyWords(), limit = 20,
                        order = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                        liked = mRootView.getCollect(),
                        brand_id = mRootView.getBrandId(), type = "score",
                        category_id = null, trashed = null, min_price = null, max_price = null, min_score = null,
                        max_score = null, has_freight = null, with = null)

            } else {
                // A category id of 0 counts as no category and drops through to the latest-goods
                // query.
                if (mRootView.getCurrenCategoryId() != null && mRootView.getCurrenCategoryId() != 0L) {
                    var memberFlag: String? = null
                    // With no user id and no keyword, the request adds type "member".
                    if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) {
                        memberFlag = "member"
                    }
                    var orderType = "updated_at desc"
                    // Without a keyword, goods in a category are ordered by category_topped_at and
                    // then updated_at; with a keyword, only updated_at desc is used.
                    if (TextUtils.isEmpty(mRootView.getKeyWords())) {
                        if (null != mRootView.getCurrenCategoryId()) {
                            orderType = "category_topped_at desc, updated_at desc"
                        } else {
                            orderType = "topped_at desc, updated_at desc"
                        }
                    }
                    dataObservable = mShopRepository.getGoodsList(mRootView.getUserId(), offset = shareNum,
                            category_id = mRootView.getCurrenCategoryId(),
                            keyword = mRootView.getKeyWords(), liked = mRootView.getCollect(), limit = 20, brand_id = mRootView.getBrandId(),
                            type = memberFlag, order = orderType,
                            trashed = null, min_price = null, max_price = null, min_score = null, max_score = null,
                            has_freight = null, with = null)
                } else {// 最新上架的商品
                    // Same "member" rule as the category branch, but with the global topped_at
                    // ordering.
                    var memberFlag: String? = null
                    if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) {
                        memberFlag = "member"
                    }
                    val orderType = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc"

                    dataObservable = mShopRepository.getGoodsList(mRootView.getUserId(), offset = shareNum,
                            keyword = mRootView.getKeyWords(), liked = mRootView.getCollect(), limit = 20,
                            order = orderType,
                            brand_id = mRootView.getBrandId(), type = memberFlag,
                            category_id = null, trashed = null, min_price = null, max_price = null, min_score = null,
                            max_score = null, has_freight = null, with = null)

                }
            }
        }
        // Errors and failures both reach onResponseError with the load-more flag, exceptions with
        // their throwable and failures with null, so the view can end the right spinner.
        val subscribe = dataObservable.subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onSuccess(data: List<GoodsBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                saveKeyWordsToHistory()
            }
        })
        // Kept here for releaseRequst and also registered with the base presenter, so it is
        // released with the other subscriptions too.
        subscription = subscribe
        addSubscription(subscription)
    }

    /**
     * A missing bitmap aborts the share with an error. positon 0 shares to WeChat directly, 1
     * delegates to GoodsDetailContanerPresenter.shareGoods, and any other value only prepares the
     * content.
     */
    override fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int) {

        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (sharePolicy == null) {
            // The share policy needs the hosting fragment's activity, so views that are not
            // fragments get the generic share failure instead.
            if (mRootView !is Fragment) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.type = 9
        shareContent.bitmap = drawable2BitmapWithWhiteBg
        shareContent.resourceId = (goodsBean.id)
        shareContent.title = (goodsBean.title)
        shareContent.content = (goodsBean.top_text)
        // The H5 link and the mini-program path are both built from the goods id, so the receiver
        // opens the same commodity.
        shareContent.url = (UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id))
        shareContent.path = (UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)) //小程序path

        sharePolicy!!.shareContent = (shareContent)
        when (positon) {
            0 -> sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            // This branch casts the view to TSFragment and passes goldName through; the returned
            // subscription is tracked so it is released with the presenter.
            1 -> addSubscription(GoodsDetailContanerPresenter.shareGoods(goodsBean,
                    sharePolicy,
                    mRootView as TSFragment<*>,
                    this,
                    goldName))

        }
    }

    companion object {
        /**
         * Used only as the brand request limit.
         */
        const val pageSize: Int = 17
    }

    /**
     * Receives goods from the event bus under this tag; the first listed item with the same id
     * takes its deleted_at, and the whole list is refreshed. A null event does nothing.
     */
    @org.simple.eventbus.Subscriber(tag = "update_goods_up_down_state")
    fun update(data: GoodsBean?) {
        if (null != data) {
            for (bean in mRootView.getListDatas()) {
                if (bean.id == data.id) {
                    bean.deleted_at = data.deleted_at
                    mRootView.refreshData()
                    break
                }

            }
        }

    }
}
