/*
 * Binds each score-exchange goods row and routes its exchange button to the order screen or to a
 * buy-condition listener. Each bind fills in the image, title, price and score, plus a progress
 * bar showing how much of the score the logged-in user's currency covers. The button is dimmed
 * when no SKU has stock. Taps are throttled, then go through the overridable isTouristLimited hook
 * and, if there is stock, through checkBuyConditionIsOk. That method either opens
 * GoodsOrderActivity or passes the goods to the listener set by setBuyConditionListener, so that
 * listener must be set before rows are tapped.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

open class ExchangeGoodsLisatAdapter(context: Context, datas: List<GoodsBean>) :
        CommonAdapter<GoodsBean>(context, R.layout.item_exhange_goods, datas) {

    /**
     * Stays null until setBuyConditionListener is called; while null, tapping goods that have buy
     * conditions does nothing.
     */
    private var buyConditionListener: ShowBuyConditionLisenler? = null

    /**
     * Used as both width and height when requesting the resized first photo.
     */
    private var imageSize = context.resources.getDimensionPixelOffset(R.dimen.exchange_goods_list_item_image_size)

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {

        holder.setVisible(R.id.iv_video_tag, if (hasVideo(data)) View.VISIBLE else View.GONE)
        // Stays null when the goods has no photos, so the loader is given an empty string instead.
        var photo: String? = null
        if (data.photos != null && data.photos!!.isNotEmpty()) {
            photo = ImageUtils.getImageResizeUrl(data.photos!![0].image, imageSize, imageSize, 100)
        }
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo), if (TextUtils.isEmpty(photo)) "" else photo)
        holder.setText(R.id.tv_title, data.title)

        holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, if (data.price == 0L) R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, data.price))

        if (data.score > 0) {
            holder.setVisible(R.id.tv_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_add, View.VISIBLE)
            holder.setVisible(R.id.tv_good_unit, View.VISIBLE)
            holder.setText(R.id.tv_gold, data.score.toString())
            holder.setText(R.id.tv_good_unit, SystemRepository.getGoodsPriceType(context!!.applicationContext))
        } else {
            holder.setVisible(R.id.tv_gold, View.GONE)
            holder.setVisible(R.id.tv_add, View.GONE)
            holder.setVisible(R.id.tv_good_unit, View.GONE)
        }
        holder.setText(R.id.tv_market_price, mContext.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(mContext, data.market_price)))

        // Falls back to 0 when there is no login, user or currency, and the sum is narrowed to Int
        // before the comparisons below.
        val sum = AppApplication.getCurrentLoginAuth()?.run { user?.currency?.sum?.toInt() } ?: 0
        // Integer percentage, truncated: sum 30 and score 120 give 30*100/120 = 25; a score of 0
        // or a sum above the score gives 100, and an equal sum also works out to 100.
        val exchangePercent = if (sum > data.score || data.score == 0L) 100 else sum * 100 / data.score
        holder.getView<ProgressBar>(R.id.pb_exchange_price).progress = exchangePercent.toInt()

        var payTip = ""
        // The tip shows the shortfall, e.g. score 120 and sum 30 give 90; it is cleared to empty
        // otherwise because rows are recycled.
        if (sum < data.score) {
            payTip = mContext.getString(R.string.exchange_goods_price_tip_format, ShopUtils.convertPriceToStr(mContext, data.score.minus(sum)))
        }
        holder.setText(R.id.tv_pay_tip, payTip)

        val hasInventory = hasInventory(data)
        holder.setText(R.id.bt_exhange, mContext.getString(if (hasInventory) R.string.buy_now else R.string.inventory_not_enupgh))
        holder.setAlpha(R.id.bt_exhange, if (hasInventory) 1F else 0.3F)
        // A fresh click subscription is made on every bind; throttleFirst drops extra taps within
        // one second of the first.
        RxView.clicks(holder.getView(R.id.bt_exhange))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isTouristLimited()) {
                        return@subscribe
                    }
                    // Uses the stock state captured at bind time, not a fresh check at tap time.
                    if (hasInventory) {
                        checkBuyConditionIsOk(goodsBean = data)
                    }
                }
    }

    /**
     * 游客受限时返回 true，拦截兑换点击
     */
    open fun isTouristLimited(): Boolean {
        return false
    }

    /**
     * 检查购买的条件
     */
    fun checkBuyConditionIsOk(isFromOrigin: Boolean = false, goodsBean: GoodsBean) {
        // Goods with no condition to show go straight to the order screen; otherwise the listener
        // decides, and isFromOrigin defaults to false for list taps.
        if (!ShopUtils.checkGoodsConditionShow(goodsBean)) {
            openGoodsOrder(isFromOrigin, goodsBean)
        } else {
            if (buyConditionListener != null) {
                buyConditionListener!!.showBuyCondition(goodsBean)
            }
        }
    }

    fun openGoodsOrder(isFromOrigin: Boolean, goodsBean: GoodsBean) {
        val intent = Intent(mContext, GoodsOrderActivity::class.java)
        val bundle = Bundle()
        // The goods and the origin flag travel to GoodsOrderActivity as extras under these keys.
        bundle.putParcelable("goods_data", goodsBean)
        bundle.putBoolean("is_origin", isFromOrigin)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    fun hasVideo(goodsBean: GoodsBean): Boolean {
        // A null photo list means no video; otherwise the first photo with a non-null video
        // returns true.
        for (photo in goodsBean.photos ?: return false) {
            if (photo.video != null) {
                return true
            }
        }
        return false
    }

    fun setBuyConditionListener(l: ShowBuyConditionLisenler) {
        this.buyConditionListener = l
    }

    fun hasInventory(mGoodsBean: GoodsBean): Boolean {
        // A null or empty SKU list counts as in stock; otherwise at least one SKU needs inventory
        // above 0.
        var hasInventory = true
        if (mGoodsBean.sku != null && !mGoodsBean.sku!!.isEmpty()) {
            // 任一规格有库存即可兑换
            hasInventory = false
            for (childGood in mGoodsBean.sku!!) {
                if (childGood.inventory > 0) {
                    hasInventory = true
                    break
                }

            }
        }
        return hasInventory
    }

    /**
     * 显示购买条件
     */
    interface ShowBuyConditionLisenler {
        /**
         * Receives goods whose purchase conditions must be shown instead of opening the order
         * screen.
         */
        fun showBuyCondition(goodsBean: GoodsBean)
    }
}
