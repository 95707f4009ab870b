/*
 * Binds each order row of a shop order list: the goods picture, name, option, quantity and prices,
 * plus a status block whose icon, title, tip, two action buttons and contact-platform tag depend
 * on the order status, the isSaleOrder flag and the locked value. convert fills the goods part and
 * calls bindOrderStatus. That method clears state a recycled row may carry, applies the status
 * table, lets locked override it, then hides an empty tip. Button presses are throttled to one per
 * second and forwarded to the listener in clickListener, which is looked up at click time. Three
 * helpers turn a stored UTC time plus a configured number of days into a month-and-day tip.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * Rows use the item_goods_order_goods_content layout. isSaleOrder defaults to true and selects one
 * side of every two-sided status branch in bindOrderStatus. It is also passed to the three tip
 * helpers as their isShopper flag, where it picks the format string and, for the negotiate tip,
 * the configured day count.
 */
class OrderGoodsContentAdapter(context: Context, private val isSaleOrder: Boolean = true, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_goods_content, datas) {

    /**
     * Receiver of every status-button action. Each handler calls it through ?. when the press
     * arrives, not when the row is bound. While it is null, presses on bt_one and bt_two are
     * dropped without any other effect.
     */
    private var clickListener: OrderButtonClickLisenler? = null

    /**
     * Can be called before or after rows are shown. Handlers already attached read the field on
     * each click, so they switch to the new listener at once. Passing null silences them without
     * rebinding.
     */
    fun setClickListener(clickListener: OrderButtonClickLisenler?) {
        this.clickListener = clickListener
    }

    /**
     * Called by CommonAdapter for each position to be shown. It binds the status block first, then
     * the goods picture, prices, name, option and quantity, and finally attaches throttled click
     * handlers for logistics, contact platform and the goods area. The contact-platform handler
     * reads, at click time, the string tag that bindOrderStatus stores on tv_attach_platform under
     * TAG_CONTACT_PLATFORM_ID, either "0" or "1", and hands it to ContactPlatformActivity together
     * with the order.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean?, position: Int) {

        // A missing order or commodity returns before any view is touched. The row therefore shows
        // whatever its views already held, and no handlers are attached for it on this pass.
        if (null == data || null == data.commodity) {
            return
        }

        // Context of the row view. It supplies the application context for the gold name and is
        // captured by the click lambdas to start activities. The status part uses the adapter's
        // own context instead.
        var mContext = holder.convertView.context
        // order status display
        bindOrderStatus(holder, data, isSaleOrder, position)

        try {
            // goods image
            val goodsImageSize = holder.convertView.resources
                    .getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
            // Only the first photo is used, requested from ImageUtils as a square whose side is
            // the order_lsit_goods_image_size dimension in pixels. A null photo list makes the
            // cast of null fail, an empty list makes get(0) throw, and an element of another type
            // fails the cast; each of these lands in the catch below.
            val goodsImageUrl = ImageUtils.getImageResizeUrl((data.commodity.photos?.get(0) as GoodsBean.MediaBean).image, goodsImageSize, goodsImageSize, 100)
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), goodsImageUrl)
        } catch (e: Exception) {
            // On any failure the no-photo picture is loaded, so a recycled row does not keep its
            // previous picture.
            e.printStackTrace()
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), "")
        }

        // total_price&price
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                data.total_amount,
                data.total_score,
                SystemRepository.getGoldName(mContext.applicationContext),
                R.color.important_for_content,
                R.color.important_for_content
        ))
        // The title comes from the commodity, which the early return has already checked for null.
        holder.setText(R.id.tv_goods_name, data.commodity.title)
        val goods_opion = data.commodity_option
        // Null and empty options both collapse the option view with GONE, so it takes no space.
        // The else branch has to set VISIBLE again, because a recycled row may still be hidden
        // from an earlier order without an option.
        if (goods_opion == null || goods_opion.isEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }

        // The quantity follows a literal prefix, so quantity 2 shows as x 2.
        holder.setText(R.id.tv_goods_num, "x " + data.quantity)
        // tv_price above shows the order totals, while this view shows per-unit values by dividing
        // both totals by quantity: totals 300 and 60 with quantity 3 give 100 and 20. The two
        // calls also differ in their first colour, colorW3 here and important_for_content above.
        // Both use the same gold name read from SystemRepository.
        holder.setText(R.id.tv_goods_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                data.total_amount / data.quantity,
                data.total_score / data.quantity,
                SystemRepository.getGoldName(mContext.applicationContext),
                R.color.colorW3, R.color.important_for_content
        ))

        // 物流信息
        holder.setVisible(R.id.tv_look_logistics, if (data.expresses_count > 0) View.VISIBLE else View.GONE)
        // throttleFirst passes on the first press in each one-second window and drops the rest, so
        // a double tap starts only one screen. Every click handler in this adapter uses the same
        // one-second window. The logistics view is GONE when expresses_count is 0 or below, so
        // this handler can only fire for a positive count.
        RxView.clicks(holder.getView(R.id.tv_look_logistics))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // A count above 1 opens the shipment list. Otherwise only the first entry of
                    // expresses is opened in detail, together with the order. With a count of 1
                    // but a null or empty expresses list, the press does nothing.
                    if (data.expresses_count > 1) {
                        LogisticListActivity.start(mContext, data)
                    } else if (data.expresses != null && data.expresses.isNotEmpty()) {
                        LogisticListDetailActivity.start(mContext, data.expresses[0], data)
                    }
                }

        // 联系平台
        RxView.clicks(holder.getView(R.id.tv_attach_platform))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { ContactPlatformActivity.start(mContext, holder.getTextView(R.id.tv_attach_platform).getTag(R.id.TAG_CONTACT_PLATFORM_ID).toString(), data) }

        // 点击商品跳转商品详情
        RxView.clicks(holder.getView(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { GoodsDetailActivity.start(mContext, data.commodity) }
    }

    /**
     * Sets the status area of one row in four steps, and their order matters. First it clears
     * state that only some branches set. Next it applies the status table, then lets locked
     * override it, and last it decides whether the tip is shown. Locked value 3 wraps the tip text
     * that the status table wrote, and the final visibility check has to see the text after every
     * earlier step. position is only forwarded to the listener callbacks.
     */
    fun bindOrderStatus(holder: ViewHolder, goodsOrderBean: GoodsOrderBean, isSaleOrder: Boolean, position: Int) {
        // The adapter's context, used for the system config and for formatted strings built in
        // several branches.
        val mContext = context
        // Only locked value 5 below puts a drawable and a click listener on the tip, so both are
        // cleared first. Without this, a recycled row that once showed a refused appeal would keep
        // the question icon and would still open the appeal screen.
        holder.getTextView(R.id.tv_statsu_tip).setCompoundDrawables(null, null, null, null)
        holder.getTextView(R.id.tv_statsu_tip).setOnClickListener(null)
        // The gray background is restored for the same reason. Only the comment buttons of signed
        // and timed-out signed orders on the non-sale side switch bt_one to the theme-colour
        // background.
        holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_radus_gray)
        // The mall config supplies the allowed number of refund attempts here and the day counts
        // used by the three tip helpers.
        val mall = SystemRepository.getSystemConfig(mContext).mall
        // Attempts left are the allowed count minus the ones already used. With refund_count 3 in
        // the config and 1 on the order this gives 2, so the apply buttons appear and the tips
        // quote 2. With 3 used it gives 0, the apply buttons stay hidden, and the tips quote the
        // total of 3 instead. Both numbers are also passed to the listener.
        val remain_refund_count = mall.refund_count - goodsOrderBean.refund_count
        // The status string chooses a branch. Most branches set the same things: icon, title, tip,
        // contact tag and the visibility of both buttons. When bt_one is shown, its text and a
        // throttled click handler are set as well. Views are reused across rows, so anything a
        // branch leaves unset keeps the value from the row bound there before.
        when (goodsOrderBean.status) {
            "PS_UNPAID" -> {
                // Unpaid, cancelled, commented and expired orders offer no action on either side.
                // bt_one is made INVISIBLE so it keeps its space in the layout, and the tag is
                // "0".
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2)
                holder.setText(R.id.tv_status, R.string.order_tip_unpaid)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            "PS_CANCEL" -> {
                // Same layout as unpaid; only the icon and title differ.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.cancled_order)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            "PS_CLOSE" -> {
                // Closed is the only no-action status that collapses bt_one with GONE instead of
                // keeping its space.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.order_tip_close)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.GONE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            "PS_SUCCEEDED" -> {
                // On the isSaleOrder side a paid order shows only a tip and no button. The tag
                // becomes "1" here, unlike the unpaid, cancelled and closed states.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2)
                    holder.setText(R.id.tv_status, R.string.paied)
                    holder.setText(R.id.tv_statsu_tip, R.string.paid_wait_for_send_goods_shopper)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    // On the other side bt_one offers a refund only while attempts remain. bt_two
                    // is always collapsed in this state.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.wait_send_goods)
                    holder.setText(R.id.tv_statsu_tip, R.string.paid_wait_for_send_goods)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_two, View.GONE)
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_one, View.VISIBLE) // 申请退款显示
                        holder.setText(R.id.bt_one, R.string.apply_refund)
                        // Forwards the configured total and the attempts left, so the listener
                        // receives both numbers computed above.
                        RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyRefundClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        // With no attempts left, bt_one is made INVISIBLE and no handler is
                        // attached on this pass.
                        holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    }
                }
            }
            "EP_SEND" -> {
                // Shipped orders show a tip from formatSendStatusTip on both sides, with
                // isSaleOrder passed as its flag to pick the format string. The isSaleOrder side
                // gets no button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, formatSendStatusTip(context, goodsOrderBean, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    // On the other side a return can be requested while attempts remain. This
                    // follows the same rule as the refund button for paid orders, but the button
                    // calls applyForReturnClick.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, formatSendStatusTip(context, goodsOrderBean, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_two, View.GONE)
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_one, View.VISIBLE)
                        holder.setText(R.id.bt_one, R.string.apply_return_goods)
                        RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyForReturnClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        // At zero attempts left, the return button is hidden but keeps its space.
                        holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    }

                }

            }
            "EP_SIGNED" -> {
                // Signed orders give the isSaleOrder side no action. The tag is "0" on both sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.had_send_wait_confirm_shopper)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    // The non-sale side gets a comment button that calls commentClick.
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_tip_comment)
                    // The theme background marks the comment button. The reset at the top of the
                    // method turns it back to gray when the view is reused for another status.
                    holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_themcolor)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.commentClick(goodsOrderBean, position) }
                }
            }
            "EP_TIMEOUT" -> {
                // Timed-out signing is handled like a signed order, with its own title and tip.
                // The non-sale side gets the same themed comment button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.had_send_wait_confirm_shopper)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed_timeout)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_tip_comment)
                    holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_themcolor)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.commentClick(goodsOrderBean, position) }
                }
            }
            "COMMENTED" -> {
                // Commented orders offer no action on either side.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                holder.setText(R.id.tv_status, R.string.order_tip_commented)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            "PS_EXPIRED" -> {
                // Expired orders use their own icon and title and offer no action.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status10)
                holder.setText(R.id.tv_status, R.string.order_tip_expired)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            "RT_APPLY" -> {
                // A return request gives the isSaleOrder side a button that calls
                // handleReturnClick. This is one of the states where that side acts rather than
                // only viewing.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_apply_return_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.handle_return)

                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.handleReturnClick(goodsOrderBean, position) }

                } else {
                    // The other side can only view the return details while the request is
                    // pending.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.app_returning_wait)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    // lookApplyForReturnInfoClick receives isSaleOrder, so the listener can tell
                    // which side asked for the details.
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_REFUND" -> {
                // From here on most return states, on both sides, show one bt_one that opens the
                // return details through lookApplyForReturnInfoClick. Such branches differ mainly
                // in icon, title and tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_rt_refund_status)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_rt_refund_status)
                    holder.setText(R.id.tv_statsu_tip, R.string.order_rt_refund_status_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_AGREE" -> {
                // After a return is agreed, the isSaleOrder side reuses the wait_send_goods title
                // and status icon 7. The other side uses shopper_aggree_return with icon 6.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.wait_send_goods)
                    holder.setText(R.id.tv_statsu_tip, R.string.agree_return_wait_send)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.shopper_aggree_return)
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_aggree_return_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_FAILED" -> {
                // A failed return leaves the isSaleOrder side's tip set to the empty resource,
                // while the other side gets has_qa_to_ask_platform.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_FINISH" -> {
                // A finished return binds the same views and values on both sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RT_REFUSE" -> {

                // For a refused return, only the non-sale side may try again, through a second
                // button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refused_return_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    // The non-sale side uses the return_apply_refused title and builds its tip
                    // from the attempt counts.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.return_apply_refused)
                    if (remain_refund_count > 0) {
                        // With attempts left, the first format receives that number, for example
                        // 2. At zero, the second format receives the configured total, for example
                        // 3.
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.return_apply_refused_format, remain_refund_count))
                    } else {
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.return_apply_refused_format2, mall.refund_count))
                    }

                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                    // bt_two is set to VISIBLE or GONE in both branches, because a recycled row
                    // may carry either state.
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_return_goods)
                        // Applying again calls the same applyForReturnClick, with the same two
                        // counts, as the first request made from the shipped state.
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyForReturnClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }
            "RT_CONFRIM_REFUND" -> {
                // Here the isSaleOrder side reuses the signed title and leaves its tip set to the
                // empty resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    // The other side's tip comes from shopper_had_return_wait.
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_had_return_wait)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RT_TIMEOUT" -> {
                // A timed-out return shows the frozen icon and title on both sides. The tag is
                // "0", the same value the locked states 1 and 2 set below.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                    holder.setText(R.id.tv_status, R.string.had_freeze)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_rt_timeout_had_freeze)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                    holder.setText(R.id.tv_status, R.string.had_freeze)
                    holder.setText(R.id.tv_statsu_tip, R.string.rt_timeout_had_freeze)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_CONFRIM_TIMEOUT" -> {
                // The isSaleOrder side uses the signed-timeout title and tip. The other side uses
                // the plain signed title with its tip set to the empty resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed_timeout)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                }

            }
            "RT_OTHER" -> {
                // Handlers do not depend on the button text, so setting the text after subscribing
                // gives the same result.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    // The refund summary tip adds pay_amount and pay_balance and divides the sum
                    // by 100 as a float. pay_score is passed unchanged as the second argument. For
                    // example, 1250 and 250 give 1500, which reaches the format as 15.0 alongside
                    // the score.
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format,
                            ((goodsOrderBean.refund.pay_amount + goodsOrderBean.refund.pay_balance) / 100.toFloat()), goodsOrderBean.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)

                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RF_APPLY" -> {
                // Refund requests, the RF_ states, open the refund details through
                // lookApplyRefundInfoClick instead of the return details. On a new request the
                // isSaleOrder side instead gets a button that calls handleRefundClick.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_appply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_apply_refund_wait_process)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.process_refunds)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.handleRefundClick(goodsOrderBean, position) }
                } else {
                    // The other side only views the pending refund request.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_appply)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_re_apply_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RF_FAILED" -> {
                // A failed refund binds the same views and values on both sides, including the
                // has_qa_to_ask_platform tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RF_FINISH" -> {
                // A finished refund sets the tag to "0" on both sides, unlike the finished return
                // and the finished negotiation, which set "1".
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                }

            }
            "RF_REFUSE" -> {
                // For a refused refund, the isSaleOrder side only views the details. The other
                // side may apply again while attempts remain.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refused_refund_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refund_be_refuesed)
                    if (remain_refund_count > 0) {
                        // Same counting rule as the refused return: attempts left go to the first
                        // format, and at zero the configured total goes to the second.
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.shopper_redused_tip_format, remain_refund_count))
                    } else {
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.shopper_redused_tip_format2, mall.refund_count))
                    }

                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                    // The second button calls applyRefundClick with the configured total and the
                    // attempts left, and is collapsed at zero.
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyRefundClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }

                }
            }
            "RF_AGREE" -> {
                // For an agreed refund, the isSaleOrder side leaves its tip set to the empty
                // resource. The other side gets shopper_agree_wait_money_back.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rf_aree)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rf_aree)
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_agree_wait_money_back)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RT_NEGO_AGREE" -> {
                // The negotiated states with the RT_NEGO_ prefix open the negotiation details
                // through lookApplyNegotiateRefundInfoClick on both sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rt_nego_agree)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    // This side uses order_tip_rt_nego_agree as its title, while the isSaleOrder
                    // side uses the shopper variant.
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_agree)
                    holder.setText(R.id.tv_statsu_tip, R.string.order_tip_rt_nego_agree_wait_money_back)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            "RT_NEGO_APPLY" -> {
                // A pending negotiation uses status icon 3 on both sides, with a different waiting
                // tip for each side.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_neo_apply_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.nego_apply_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_SENDOUT" -> {
                // Once the return is sent, both sides get a tip from formatRefundSendoutTip,
                // counted from the refund's express time. The isSaleOrder side is titled
                // confirm_receipt.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.confirm_receipt)
                    holder.setText(R.id.tv_statsu_tip, formatRefundSendoutTip(context, goodsOrderBean, isSaleOrder))
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {

                                clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder)
                            }
                } else {
                    // The other side reuses the goods_sended title of shipped orders and the same
                    // return-details button.
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, formatRefundSendoutTip(context, goodsOrderBean, isSaleOrder))
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {

                                clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder)
                            }
                }

            }
            "RT_NEGO_REFUSE" -> {

                // A refused negotiation gives the isSaleOrder side only a details button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rt_nego_refuse)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_refuse)
                    if (remain_refund_count > 0) {
                        // The tip is chosen from the attempt counts, following the same rule as
                        // the refused return and refused refund.
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rt_nego_refuse_chance_format, remain_refund_count))
                    } else {
                        holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rt_nego_refuse_chance_format2, mall.refund_count))
                    }
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                    // While attempts remain, the second button calls applyNegotiateRefundClick
                    // with both counts. At zero it is collapsed.
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_negotiate_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyNegotiateRefundClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }
            "RT_NEGO_OTHER" -> {
                // The isSaleOrder side reuses the order_tip_rf_other title with its tip set to the
                // empty resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    // Same refund summary formula as the RT_OTHER branch: amount plus balance,
                    // divided by 100 as a float, with the score passed unchanged.
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format,
                            ((goodsOrderBean.refund.pay_amount + goodsOrderBean.refund.pay_balance) / 100.toFloat()), goodsOrderBean.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_NEGO_FINISH" -> {
                // A finished negotiation binds the same views and values on both sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_NEGO_FAILED" -> {
                // A failed negotiation binds the same views and values on both sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyNegotiateRefundInfoClick(goodsOrderBean, position, isSaleOrder) }
                }
            }
            "RT_CONFRIM_NEGOTIATE" -> {
                // Both sides get a deadline tip from formatConfirmNegotiateTip, which adds a
                // different configured day count for each side. This state opens the return
                // details, not the negotiation details.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_confrim_negotiate)
                    holder.setText(R.id.tv_statsu_tip, formatConfirmNegotiateTip(context, goodsOrderBean, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_confrim_negotiate)
                    holder.setText(R.id.tv_statsu_tip, formatConfirmNegotiateTip(context, goodsOrderBean, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    // On the non-sale side bt_two is handled below instead of being collapsed
                    // here.
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyForReturnInfoClick(goodsOrderBean, position, isSaleOrder) }
                    // While attempts remain, a second button offers a negotiated refund. At zero
                    // it is collapsed.
                    if (remain_refund_count > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_negotiate_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            clickListener?.applyNegotiateRefundClick(goodsOrderBean, position, mall.refund_count, remain_refund_count)
                        }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }

                }
            }
            "RF_OTHER" -> {
                // For RF_OTHER, the isSaleOrder side uses the order_tip_rf_other title with its
                // tip set to the empty resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    // The other side uses order_tip_rt_other as its title and the same refund
                    // summary formula as RT_OTHER.
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_other)
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format,
                            ((goodsOrderBean.refund.pay_amount + goodsOrderBean.refund.pay_balance) / 100.toFloat()), goodsOrderBean.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener?.lookApplyRefundInfoClick(goodsOrderBean, position, isSaleOrder) }

                }
            }
            else -> LogUtils.w(" not support order status")
        }
        // locked is applied after the status, so its values override the status branch. Values 1
        // and 2 replace the icon, title and tip and hide both buttons. Value 3 keeps the status
        // view and only wraps its tip. Value 5 marks a refused appeal. Any other value leaves the
        // status view untouched. Handlers attached by the status table stay on the buttons, but
        // for 1 and 2 those buttons are hidden.
        when (goodsOrderBean.locked) {
            1 -> {  // 已冻结
                // The frozen state sets the tag to "0" and shows no action.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                holder.setText(R.id.tv_status, R.string.had_freeze)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_freeze_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            2 -> {  // 申诉已受理
                // An accepted appeal uses status icon 4 and also sets the tag to "0".
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status4)
                holder.setText(R.id.tv_status, R.string.had_freeze_accepted)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_accepted_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "0")
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            3 -> {  // 申诉处理完毕
                // Reads the tip text the status branch has just written and passes it as the
                // format argument, so this must stay after the status when. If the status tip was
                // the empty resource, the format receives that text.
                holder.setText(R.id.tv_statsu_tip, context.getString(R.string.appeal_had_handled_format, holder.getTextView(R.id.tv_statsu_tip).text))
            }
            5 -> {  // 申诉被拒绝
                // A refused appeal keeps whatever buttons the status branch set and switches the
                // tag to "1".
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.appeal_had_refused)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_refused_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, "1")
                // A gray question-mark icon appears on the right of the tip. The reset at the top
                // of the method removes it for any other row.
                holder.getTextView(R.id.tv_statsu_tip).setCompoundDrawables(null, null,
                        UIUtils.getCompoundDrawables(context, R.mipmap.ic_quetion_gray), null)

                // The tip becomes clickable and opens LookAppealRefusedActivity with the side flag
                // and the order. It is cleared at the top of the method the same way.
                holder.getTextView(R.id.tv_statsu_tip).setOnClickListener { LookAppealRefusedActivity.start(context, isSaleOrder, goodsOrderBean) }
            }
        }
        // Runs last so that it sees the tip after both the status table and the locked override.
        // Empty text collapses the tip with GONE, and any other text shows it.
        holder.setVisible(R.id.tv_statsu_tip, if (TextUtils.isEmpty(holder.getTextView(R.id.tv_statsu_tip).text)) View.GONE else View.VISIBLE)
    }


    /**
     * The due time is the configured default_confirm_receipt days in milliseconds plus express_at
     * converted from UTC to local milliseconds. With 7 days, 604800000 ms is added, so a shipment
     * on the 28th of a 30-day month yields month and day of the 5th of the next month. Only month
     * and day reach the format, through the MM and dd patterns. The flag picks the format string;
     * bindOrderStatus passes isSaleOrder.
     */
    fun formatSendStatusTip(mContext: Context, goodsOrderBean: GoodsOrderBean, isShopper: Boolean): String {
        val duedataMills = TimeUnit.DAYS.toMillis(SystemRepository.getSystemConfig(mContext).mall.default_confirm_receipt.toLong()) + TimeUtils.utc2LocalLong(goodsOrderBean.express_at)
        return mContext.getString(if (isShopper) R.string.shopper_ep_send_status_tip_format else R.string.ep_send_status_tip_format,
                TimeUtils.getTime(duedataMills, "MM"), TimeUtils.getTime(duedataMills, "dd"))
    }

    /**
     * Same arithmetic as the shipped tip, but it adds refund_deliver_time days to the refund's
     * express_at. With 3 days, 259200000 ms is added before the month and day are taken.
     */
    fun formatRefundSendoutTip(mContext: Context, goodsOrderBean: GoodsOrderBean, isShopper: Boolean): String {
        val duedataMills = TimeUnit.DAYS.toMillis(SystemRepository.getSystemConfig(mContext).mall.refund_deliver_time.toLong()) + TimeUtils.utc2LocalLong(goodsOrderBean.refund.express_at)
        return mContext.getString(if (isShopper) R.string.shopper_rt_sendout_status_tip_format else R.string.rt_sendout_status_tip_format,
                TimeUtils.getTime(duedataMills, "MM"), TimeUtils.getTime(duedataMills, "dd"))
    }

    /**
     * The deadline is counted from the refund's receipt_at, converted from UTC to local
     * milliseconds. The flag picks both the day count and the format string.
     */
    fun formatConfirmNegotiateTip(mContext: Context, goodsOrderBean: GoodsOrderBean, isShopper: Boolean): String {
        val duedataMills: Long
        if (isShopper) {
            // When the flag is true, refund_deliver_time is added; with 2 days the result is the
            // receipt time plus 172800000 ms.
            duedataMills = TimeUtils.utc2LocalLong(goodsOrderBean.refund.receipt_at) + TimeUnit.DAYS.toMillis(SystemRepository.getSystemConfig(mContext).mall.refund_deliver_time.toLong())
        } else {
            // When the flag is false, refund_negotiate_user_time is added instead, converted from
            // days to milliseconds the same way.
            duedataMills = TimeUtils.utc2LocalLong(goodsOrderBean.refund.receipt_at) + TimeUnit.DAYS.toMillis(SystemRepository.getSystemConfig(mContext).mall.refund_negotiate_user_time.toLong())
        }
        return mContext.getString(if (isShopper) R.string.shopper_rt_confrim_negotiate_format else R.string.rt_confrim_negotiate_format,
                TimeUtils.getTime(duedataMills, "MM"), TimeUtils.getTime(duedataMills, "dd"))
    }
}
