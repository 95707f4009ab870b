/*
 * Binds each GoodsAddressBean to an item row with name, phone, a joined address line and a default
 * tag. Taps on a row's edit view go to whichever OnEditClickLisener is set, by list position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.android.schedulers.AndroidSchedulers

class GoodsAddressListAdapter(context: Context, datas: List<GoodsAddressBean>) :
        CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {
    interface OnEditClickLisener {
        fun onEditClick(position: Int)
    }

    var onEditClickListener: OnEditClickLisener? = null

    /**
     * Province, city and county are each joined only when non-empty, then the detail is added,
     * with no separators. For example, province "A", empty city, county "C" and detail "D" give
     * "ACD", which is trimmed before display.
     */
    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_phone, data.phone)
        var fullAddress = ""
        if (!data.province.isNullOrEmpty()) {
            fullAddress += data.province
        }
        if (!data.city.isNullOrEmpty()) {
            fullAddress += data.city
        }
        if (!data.county.isNullOrEmpty()) {
            fullAddress += data.county
        }
        fullAddress += data.detail
        holder.setText(R.id.tv_detail, fullAddress.trim())
        holder.setVisible(R.id.tv_default_tag, if (data.isIs_default) View.VISIBLE else View.GONE)
        // The position is captured when the row is bound, so the listener gets the row's index
        // from its last bind. With no listener set, the tap does nothing.
        RxView.clicks(holder.getView<View>(R.id.tv_edit))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onEditClickListener?.onEditClick(position)
                }
    }
}
