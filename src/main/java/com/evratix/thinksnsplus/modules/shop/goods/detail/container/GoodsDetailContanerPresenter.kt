package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.ShopUtils
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The goods detail's presenter; so far only the goods picture share, which the goods lists use too.
 */
class GoodsDetailContanerPresenter private constructor() {

    companion object {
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
            val context = fragment.requireContext().applicationContext
            return Observable.fromCallable { drawGoodsPicture(context, goodsBean, sharePolicy!!, goldName) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ picture ->
                        sharePolicy!!.shareContent.bitmap = picture
                        sharePolicy.shareMoment(fragment.activity, listener)
                    }, { throwable -> listener.onError(Share.WEIXIN_CIRCLE, throwable) })
        }

        private fun drawGoodsPicture(context: Context, goodsBean: GoodsBean, sharePolicy: SharePolicy,
                                     goldName: String?): Bitmap {
            val content = sharePolicy.shareContent
            val image = content.bitmap
            val imageHeight = if (image != null && image.width > 0) PICTURE_WIDTH * image.height / image.width else 0
            val textWidth = PICTURE_WIDTH - PADDING * 3 - QR_SIZE

            val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            titlePaint.color = Color.BLACK
            titlePaint.textSize = 32f
            val title = StaticLayout(goodsBean.title ?: "", titlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

            val pricePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            pricePaint.color = Color.RED
            pricePaint.textSize = 36f
            var price = ShopUtils.convertPriceDisplay(context, goodsBean.price)
            if (goodsBean.score > 0) {
                price += " + " + goodsBean.score + " " + (goldName ?: "")
            }

            val textHeight = title.height + PADDING / 2 + pricePaint.fontSpacing.toInt()
            val bottomHeight = Math.max(textHeight, QR_SIZE) + PADDING * 2
            val picture = Bitmap.createBitmap(PICTURE_WIDTH, imageHeight + bottomHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(picture)
            canvas.drawColor(Color.WHITE)
            if (image != null && imageHeight > 0) {
                canvas.drawBitmap(image, null, Rect(0, 0, PICTURE_WIDTH, imageHeight), null)
            }
            canvas.save()
            canvas.translate(PADDING.toFloat(), (imageHeight + PADDING).toFloat())
            title.draw(canvas)
            canvas.restore()
            canvas.drawText(price, PADDING.toFloat(),
                    imageHeight + PADDING + title.height + PADDING / 2 - pricePaint.ascent(), pricePaint)
            val qrCode = QRCodeEncoder.syncEncodeQRCode(content.url, QR_SIZE, Color.BLACK)
            if (qrCode != null) {
                canvas.drawBitmap(qrCode, (PICTURE_WIDTH - PADDING - QR_SIZE).toFloat(), (imageHeight + PADDING).toFloat(), null)
            }
            return picture
        }
    }
}
