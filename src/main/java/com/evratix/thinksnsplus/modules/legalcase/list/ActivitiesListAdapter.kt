/*
 * Binds each ActivitiesBean into an item_case_list row for a RecyclerView that uses item
 * delegates, and turns taps on the join view into charge requests sent through the presenter.
 * Which contact and participant blocks show depends on whether the current user created the item
 * or has an entry in its want_to_joins list. Other viewers see neither block. The payload overload
 * runs the full bind only when no payloads are given. sendCharge builds a ChargeRequestBean that
 * carries the item id and an amount based on who tapped.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import android.view.View
import com.fxycn.tianpingzhe.R
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.DepositOrder
import com.evratix.thinksnsplus.modules.certification.input.ChargeRequestBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * presenter may be null. In that case the safe call in sendCharge drops the request without error.
 */
class ActivitiesListAdapter(
        val activitiesListFragment: ActivitiesListFragment,
        var presenter: ActivitiesListContract.Presenter? = null,
        val showContact: Int = 0
) : IItemViewDelegate<ActivitiesBean> {

    companion object {
        const val VIEW_TYPE_FIRST = 1
        const val VIEW_TYPE_SECOND = 2


        /**
         * Runs from the click subscription in convert. Example: for item id 42, a tap by its
         * creator sends content "42" with amount 1, and a tap by anyone else sends content "42"
         * with amount 2.
         */
        fun sendCharge( activitiesBean : ActivitiesBean,isSelf: Boolean, adapter: ActivitiesListAdapter, it:Void) {
                val bean = ChargeRequestBean()
            bean.content = activitiesBean.id.toString()
                if (isSelf)
                    bean.amount = 1
                else
                    bean.amount = 2
                adapter.presenter?.charge(bean)
            }
    }

    /**
     * Accepts every item, so this delegate binds every row of the adapter it is registered with.
     */
    override fun isForViewType(item: ActivitiesBean?, position: Int): Boolean = true


    override fun getItemViewLayoutId(): Int = R.layout.item_case_list

    /**
     * Visibility is set inside each branch because recycled rows keep the visibility left by the
     * previously bound item.
     */
    override fun convert(holder: ViewHolder, data: ActivitiesBean?, lastT: ActivitiesBean?, position: Int, itemCounts: Int) {

        data?.let { bean ->
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_activities_cover), bean.avatar?.url)
            holder?.setText(R.id.tv_activit_category, bean.category?.name)
            holder?.setText(R.id.tv_activit_title, bean.title)
            // Removes a zero time part, so a value ending in "00:00:00" shows only the date text
            // before it, trimmed.
            holder?.setText(R.id.tv_activit_time, bean.date.replace("00:00:00","").trim())
            holder?.setText(R.id.tv_activit_end_time, bean.end_date.replace("00:00:00","").trim())
            // Joins area and address with a space. For example, area "A" and address "B" give "A
            // B". A null or empty part is skipped.
            var area = "";
            if (!bean.area.isNullOrEmpty()) {
                area += bean.area
            }
            if (!bean.address.isNullOrEmpty()) {
                area += " " + bean.address
            }
            holder?.setText(R.id.tv_activit_address, area)

            holder?.setText(R.id.tv_activit_cost_type, bean.price_type);
            // A positive price shows its toString followed by the yuan string. Zero or a negative
            // price shows the free string.
            if (bean.price > 0)
                holder?.setText(R.id.tv_activit_cost, bean.price.toString() + holder.convertView.getResources().getString(R.string.yuan));
            else
                holder?.setText(R.id.tv_activit_cost, R.string.free);

            if (bean.price_baozhengjin > 0)
                // toInt converts the deposit before display, so the shown figure is a whole
                // number. A deposit that is not positive shows the free string.
                holder?.setText(R.id.tv_activit_cost_baozhengjin, bean.price_baozhengjin.toInt().toString() + holder.convertView.getResources().getString(R.string.yuan));
            else
                holder?.setText(R.id.tv_activit_cost_baozhengjin, R.string.free);

            // True when the viewer created this item. It picks the branch below and the amount
            // that sendCharge sends.
            val YongHuLeiXing = bean.user_id == AppApplication.getMyUserId();

            if (YongHuLeiXing) {// 当前用户是发布者
                holder?.setVisible(R.id.tv_activities_join, View.VISIBLE)
                holder?.setVisible(R.id.lianxirenLL,  View.VISIBLE)
                holder?.setVisible(R.id.lianxifangshiLL,  View.VISIBLE)
                holder?.setText(R.id.lianxirenTV,  bean.creator?.name)
                holder?.setText(R.id.phoneTV,  bean.creator?.phone)

                // Only the first want_to_joins entry is shown. A null or empty list hides the
                // whole block.
                if (bean.want_to_joins != null && bean.want_to_joins.size > 0) {
                    holder?.setVisible(R.id.banlirenxinxiTV, View.VISIBLE)
                    holder?.setVisible(R.id.userLL,  View.VISIBLE)
                    holder?.setVisible(R.id.userPhoneLL,  View.VISIBLE)

                    holder?.setText(R.id.nameTV, bean.want_to_joins.get(0).userinfo?.name)
                    holder?.setText(R.id.userPhoneTV,  bean.want_to_joins.get(0).userinfo?.phone)
                } else {
                    holder?.setVisible(R.id.banlirenxinxiTV, View.GONE)
                    holder?.setVisible(R.id.userLL, View.GONE)
                    holder?.setVisible(R.id.userPhoneLL, View.GONE)
                }
                // The same rule applies to interesteds: the first entry fills the pipei block, and
                // a null or empty list hides it.
                if (bean.interesteds != null) {
                    if (bean.interesteds.size > 0) {
                        holder?.setVisible(R.id.pipeiTitleTV, View.VISIBLE)
                        holder?.setVisible(R.id.pipeiUserLL, View.VISIBLE)
                        holder?.setVisible(R.id.pipeiUserPhoneLL,  View.VISIBLE)
                        holder?.setText(R.id.pipeiNameTV, bean.interesteds.get(0).userinfo?.name)
                        holder?.setText(R.id.pipeiUserPhoneTV, bean.interesteds.get(0).userinfo?.phone)
                    } else {
                        holder?.setVisible(R.id.pipeiTitleTV, View.GONE)
                        holder?.setVisible(R.id.pipeiUserLL, View.GONE)
                        holder?.setVisible(R.id.pipeiUserPhoneLL, View.GONE)
                    }
                } else {
                    holder?.setVisible(R.id.pipeiTitleTV, View.GONE)
                    holder?.setVisible(R.id.pipeiUserLL, View.GONE)
                    holder?.setVisible(R.id.pipeiUserPhoneLL, View.GONE)
                }
            } else {
                holder?.setVisible(R.id.banlirenxinxiTV, View.GONE)
                holder?.setVisible(R.id.userLL, View.GONE)
                holder?.setVisible(R.id.userPhoneLL, View.GONE)
                // Scans want_to_joins for the current user's own entry. Entries with a null
                // userinfo are skipped, and the first match ends the loop.
                var getInfo: DepositOrder? = null;
                if (bean.want_to_joins != null) {
                    for ( ww in   bean.want_to_joins  ){
                        if (ww.userinfo != null && ww.userinfo?.id == AppApplication.getMyUserId()) {
                             getInfo = ww
                            break
                        }
                    }
                }
                if (getInfo != null) { // 哪个参加这个案子

                    holder?.setVisible(R.id.tv_activities_join, View.VISIBLE)
                    holder?.setVisible(R.id.lianxirenLL,  View.VISIBLE)
                    holder?.setVisible(R.id.lianxifangshiLL,  View.VISIBLE)
                    holder?.setText(R.id.lianxirenTV,  bean.creator?.name)
                    holder?.setText(R.id.phoneTV, bean.creator?.phone)

                } else {
                    holder?.setVisible(R.id.tv_activities_join, View.GONE)
                    holder?.setVisible(R.id.lianxirenLL,  View.GONE)
                    holder?.setVisible(R.id.lianxifangshiLL,  View.GONE)
                }

            }

            // throttleFirst lets the first click through and drops any more clicks for one second,
            // so a quick double tap sends only one charge request.
            RxView.clicks(
                    holder!!.getTextView(R.id.tv_activities_join)
            ).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        sendCharge( bean,YongHuLeiXing, this,it)
                    }
        }


    }

    /**
     * With an empty payload list the full convert runs. With a non-empty list the row is left
     * unchanged.
     */
    override fun convert(
            holder: ViewHolder,
            data: ActivitiesBean?,
            lastT: ActivitiesBean?,
            position: Int,
            itemCounts: Int,
            payloads: MutableList<Any>
    ) {
        // A NullPointerException from the full bind is caught and its stack trace printed, so the
        // list keeps drawing instead of crashing.
        try {
            if (payloads.isEmpty()) {
                this.convert(holder, data, lastT, position, itemCounts)
                return
            }
        } catch (ignored: NullPointerException) {
            ignored.printStackTrace()
        }

    }

}
