/*
 * Drives the goods detail screen: each view action becomes one ShopRepository or system request,
 * and its subscriber reports back to the view, while share results come back through this
 * presenter's OnShareCallbackListener methods. updateCurrentGoods is the only request that cancels
 * the one before it. Its two flags keep the view-pager and banner asks until a reply uses them.
 * share and handleGoodsUpOrDown cast the view to a Fragment, so the view must be one. The
 * companion holds conditionsDone, the task-count check behind checkBuyCondition, and shareGoods,
 * which draws a cover, title, price and QR code into one bitmap off the main thread and then
 * shares it on the main thread.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.utils.ShopUtils
import org.simple.eventbus.EventBus
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads one goods from the server and does what its screen offers: collect, share, the cart,
 * the buy conditions, comments, and the seller's and admins' menu; also the goods picture share
 * the goods lists use.
 */
class GoodsDetailContanerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View)
    : AppBasePresenter<GoodsDetailContanerContract.View>(rootView), GoodsDetailContanerContract.Presenter,
        OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * The goods request in flight, if any; updateCurrentGoods unsubscribes it before starting the
     * next, so only the latest reply reaches the view.
     */
    private var mGoodsSubscription: Subscription? = null

    /** What a goods request still waiting asked for; a later request keeps it. */
    private var mNeedInitViewPager = false
    /**
     * delayLoadImage also sets this; it is cleared only once a banner refresh has actually gone
     * out with photos.
     */
    private var mNeedRefreshBanner = false

    /**
     * Created on the first share() from the view's activity and reused after that; each share
     * replaces its shareContent.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    /**
     * A goods the server no longer has (404) is shown as deleted.
     */
    override fun updateCurrentGoods(goodsBean: GoodsBean, isInitViewPager: Boolean, isNeedRefreshBanner: Boolean, delayLoadImage: Boolean) {
        val id = goodsBean.id ?: return
        // Flags are ORed, not overwritten, so an ask from a request cancelled on the next line is
        // not lost.
        mNeedInitViewPager = mNeedInitViewPager || isInitViewPager
        mNeedRefreshBanner = mNeedRefreshBanner || isNeedRefreshBanner || delayLoadImage
        mGoodsSubscription?.unsubscribe()
        mGoodsSubscription = mShopRepository.getGoodsById(id.toString())
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.hideLeftTopLoading()
                        val initViewPager = mNeedInitViewPager
                        // A banner refresh needs photos. With none, the flag stays set: if the
                        // first reply has no photos and a later one has three, that later reply
                        // carries refreshBanner true.
                        val refreshBanner = mNeedRefreshBanner && data.photos != null && data.photos.isNotEmpty()
                        // The view-pager ask is used by any successful reply. On failure or
                        // exception both flags stay set for the next call.
                        mNeedInitViewPager = false
                        if (refreshBanner) {
                            mNeedRefreshBanner = false
                        }
                        mRootView.updateCurrentGoods(data, initViewPager, refreshBanner)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideLeftTopLoading()
                        if (code == 404) {
                            mRootView.goodsHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.hideLeftTopLoading()
                        handleException(throwable)
                    }
                })
        addSubscription(mGoodsSubscription)
    }

    override fun getGoodsOrderSubtitles(goodsId: Long?) {
        val id = goodsId ?: return
        // A null id sends nothing. Only success is handled here; failures get no handling beyond
        // what BaseSubscribeForV2 does.
        addSubscription(mShopRepository.getGoodsOrderSubtitles(id)
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        mRootView.showGoodsBuedOrderSubtitles(data)
                    }
                }))
    }

    /**
     * Tourists have no cart.
     */
    override fun getShoppingCartCount() {
        if (isTourist) {
            return
        }
        // After a successful add, addToShoppingCart calls this again, so a tourist's add does not
        // refresh any count.
        addSubscription(mShopRepository.getShoppingCartCount()
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
                    override fun onSuccess(data: ShoppingCartCountBean) {
                        mRootView.updateShoppingCartCount(data)
                    }
                }))
    }

    override fun getVipCongifgBean() {
        addSubscription(systemRepository.vipConfig
                .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                    override fun onSuccess(data: VipConfigBean) {
                        mRootView.getVipConfigSuccess(data)
                    }
                }))
    }

    override fun doCollect(goodsBean: GoodsBean) {
        val id = goodsBean.id ?: return
        // The request is chosen from the bean's current isLiked. The bean itself is not changed
        // here; the view learns the new state only on success.
        val collect = !goodsBean.isLiked
        val call = if (collect) mShopRepository.collectGoods(id.toString()) else mShopRepository.uncollectGoods(id.toString())
        addSubscription(call.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.updateCollection(collect)
            }

            override fun onFailure(message: String?, code: Int) {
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
     * Goods off the shelf take no more comments.
     */
    override fun checkCanComment(goodsBean: GoodsBean) {
        if (!TextUtils.isEmpty(goodsBean.deleted_at)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.goods_had_deleted))
            return
        }
        mRootView.goSendComment()
    }

    /**
     * Reads the goods again, with how much of each task the caller has done.
     */
    override fun checkBuyCondition(goodsBean: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean) {
        val id = goodsBean.id ?: return
        // The goods is fetched again rather than using the passed bean, so the view gets the
        // server's latest task counts before deciding.
        addSubscription(mShopRepository.getGoodsById(id.toString())
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                        // The last argument is true when some condition is still unmet;
                        // isFromOrigin and isAddShoppingCart go back unchanged so the view knows
                        // which action to continue.
                        mRootView.checkBuyConditionSuccess(data, isFromOrigin, isAddShoppingCart, !conditionsDone(data))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    override fun addToShoppingCart(goodsId: Long, quantity: Int, option: String?) {
        // A successful add shows a message and then reloads the cart count.
        addSubscription(mShopRepository.addToShoppingCart(goodsId.toInt(), quantity, option)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_added_to_shopping_cart))
                        getShoppingCartCount()
                    }

                    override fun onFailure(message: String?, code: Int) {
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
     * Shares the goods' link to WeChat.
     */
    override fun share(goodsBean: GoodsBean) {
        if (sharePolicy == null) {
            // Throws if the view is not a Fragment. The policy stays bound to the activity it was
            // first given.
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.type = 9
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        // The link built here is also what shareGoods encodes into its QR code, once it is set on
        // the policy's shareContent.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        sharePolicy!!.shareContent = shareContent
        // The result arrives at this presenter's onSuccess, onError or onCancel below.
        sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
    }

    /**
     * The seller's goods goes off the shelf (isDown false) or back on it; the goods lists hear of it.
     */
    override fun handleGoodsUpOrDown(goodsBean: GoodsBean, isDown: Boolean) {
        val id = goodsBean.id ?: return
        // The server flag is !isDown. Only onFailure is overridden, so exceptions get no handling
        // beyond BaseSubscribeForV2's.
        addSubscription(mShopRepository.handleGoodsUpOrDown(id, !isDown)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // checkCanComment reads deleted_at: after isDown false it gets the current
                        // time and comments are refused; after isDown true it is null again.
                        goodsBean.deleted_at = if (isDown) null else com.evratix.common.utils.TimeUtils.getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                        mRootView.handleGoodsUpOrDownCallBack()
                        // The same bean instance is posted, so subscribers to this tag see the
                        // updated deleted_at.
                        EventBus.getDefault().post(goodsBean, "update_goods_up_down_state")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun deleteGoods(goodsBean: GoodsBean, hasShopAdmin: Boolean) {
        val id = goodsBean.id ?: return
        // On success the view only shows a message; hasShopAdmin does not change the request.
        addSubscription(mShopRepository.deleteGoodsById(id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun topAllOrCancel(isTop: Boolean, goodsBean: GoodsBean) {
        // The scopes "all" and "category" differ only in the string passed to topGoods.
        top("all", isTop, goodsBean)
    }

    override fun topClassifyOrCancel(isTop: Boolean, goodsBean: GoodsBean) {
        top("category", isTop, goodsBean)
    }

    private fun top(scope: String, isTop: Boolean, goodsBean: GoodsBean) {
        val id = goodsBean.id ?: return
        // The repository gets !isTop. The returned goods replaces the view's data, so the view
        // shows the server's pinned state.
        addSubscription(mShopRepository.topGoods(id, scope, !isTop)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun getOrderSnapshot(orderId: Long) {
        // Fetches the goods as recorded by the given order, not by goods id.
        addSubscription(mShopRepository.getGoodsSnapshot(orderId)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.getSnapshotSuccessed(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun onStart(share: Share) {}

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // A cancelled share is shown with the success style of message, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share) {}

    companion object {
        /**
         * Whether the caller has done as many of each task as the goods asks.
         */
        fun conditionsDone(goods: GoodsBean): Boolean {
            // Goods without buy_conditions can always be bought. With buy_conditions but no
            // user_done_stats, every "have" counts as 0.
            val asked = goods.buy_conditions ?: return true
            val done = goods.user_done_stats
            val pairs = listOf(asked.checkin to done?.checkin, asked.comments to done?.comments,
                    asked.invite_users to done?.invite_users, asked.share_commodities to done?.share_commodities,
                    asked.share_topics to done?.share_topics, asked.topic_feeds to done?.topic_feeds,
                    asked.topics to done?.topics)
            // A null or non-positive requirement is met. For example, checkin asked 3 with 2 done
            // fails the whole check, while comments asked 0 passes whatever is done.
            return pairs.all { (need, have) -> need == null || need <= 0 || (have ?: 0) >= need }
        }

        private const val PICTURE_WIDTH = 720
        private const val PADDING = 40
        private const val QR_SIZE = 200

        /**
         * Shares the goods to WeChat Moments as one picture, drawn off the main thread: the share
         * content's picture, the goods' title, its price (and its score in goldName when it has
         * one) and a QR code of the share link. A picture that cannot be drawn is reported to the
         * listener as an error.
         */
        fun shareGoods(goodsBean: GoodsBean, sharePolicy: SharePolicy?, fragment: TSFragment<*>,
                       listener: OnShareCallbackListener, goldName: String?): Subscription {
            // requireContext throws if the fragment is not attached. The application context is
            // taken here on the calling thread and is the only context the background drawing
            // uses.
            val context = fragment.requireContext().applicationContext
            // Drawing runs on the computation scheduler and sharing on the main thread. The caller
            // keeps the returned Subscription to cancel a share that has not finished drawing.
            return Observable.fromCallable { drawGoodsPicture(context, goodsBean, sharePolicy!!, goldName) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ picture ->
                        sharePolicy!!.shareContent.bitmap = picture
                        // The composed picture replaces the policy's shareContent bitmap before
                        // sharing to moments.
                        sharePolicy.shareMoment(fragment.activity, listener)
                    }, { throwable -> listener.onError(Share.WEIXIN_CIRCLE, throwable) })
        }

        private fun drawGoodsPicture(context: Context, goodsBean: GoodsBean, sharePolicy: SharePolicy,
                                     goldName: String?): Bitmap {
            // The shareContent must already hold the cover bitmap and the URL: one is drawn at the
            // top and the other goes into the QR code.
            val content = sharePolicy.shareContent
            val image = content.bitmap
            // The cover is scaled to the full 720 px width with integer math; a 1080×1350 image
            // gives 720*1350/1080 = 900. With no image, or a zero width, the cover band is 0.
            val imageHeight = if (image != null && image.width > 0) PICTURE_WIDTH * image.height / image.width else 0
            // 720 - 40*3 - 200 = 400 px for text, leaving room for the left, middle and right
            // padding and the QR code.
            val textWidth = PICTURE_WIDTH - PADDING * 3 - QR_SIZE

            val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            titlePaint.color = Color.BLACK
            titlePaint.textSize = 32f
            // The title wraps inside those 400 px. A null title gives an empty layout, whose
            // height still counts toward textHeight.
            val title = StaticLayout(goodsBean.title ?: "", titlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

            val pricePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            pricePaint.color = Color.RED
            pricePaint.textSize = 36f
            var price = ShopUtils.convertPriceDisplay(context, goodsBean.price)
            if (goodsBean.score > 0) {
                // For example, a score of 50 with goldName "coins" appends " + 50 coins". A null
                // goldName leaves a trailing space.
                price += " + " + goodsBean.score + " " + (goldName ?: "")
            }

            val textHeight = title.height + PADDING / 2 + pricePaint.fontSpacing.toInt()
            // The bottom band fits whichever is taller, text or QR code, plus 40 px above and
            // below; a textHeight of 150 gives max(150, 200) + 80 = 280.
            val bottomHeight = Math.max(textHeight, QR_SIZE) + PADDING * 2
            // ARGB_8888 uses four bytes per pixel, so 720×(900+280) is about 3.4 MB. Drawing too
            // large a bitmap throws, and shareGoods then reports the error to the listener.
            val picture = Bitmap.createBitmap(PICTURE_WIDTH, imageHeight + bottomHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(picture)
            // A new bitmap starts transparent, so it is filled white first.
            canvas.drawColor(Color.WHITE)
            if (image != null && imageHeight > 0) {
                canvas.drawBitmap(image, null, Rect(0, 0, PICTURE_WIDTH, imageHeight), null)
            }
            canvas.save()
            // A StaticLayout draws from the canvas origin, so the canvas is moved to (40,
            // imageHeight+40). The restore that follows puts back absolute coordinates for the
            // price and QR code.
            canvas.translate(PADDING.toFloat(), (imageHeight + PADDING).toFloat())
            title.draw(canvas)
            canvas.restore()
            // ascent() is negative, so subtracting it moves the baseline down to where the text's
            // top sits 20 px below the title.
            canvas.drawText(price, PADDING.toFloat(),
                    imageHeight + PADDING + title.height + PADDING / 2 - pricePaint.ascent(), pricePaint)
            // If no QR code comes back, the picture is still returned, just without one.
            val qrCode = QRCodeEncoder.syncEncodeQRCode(content.url, QR_SIZE, Color.BLACK)
            if (qrCode != null) {
                // At x = 720-40-200 = 480 the code spans 480–680, leaving a 40 px gap after the
                // 400 px text column that ends at 440.
                canvas.drawBitmap(qrCode, (PICTURE_WIDTH - PADDING - QR_SIZE).toFloat(), (imageHeight + PADDING).toFloat(), null)
            }
            return picture
        }
    }
}
