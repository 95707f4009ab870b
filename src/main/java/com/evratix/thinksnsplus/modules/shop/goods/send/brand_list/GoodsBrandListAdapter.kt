/*
 * Binds each brand row with its icon and name, plus a check mark shown only for the brand the view
 * reports as chosen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBrandListAdapter(context: Context, datas: MutableList<BrandBean>,
                            var view: GoodsBrandListContract.View) : CommonAdapter<BrandBean>(context, R.layout.item_goods_brand_list, datas) {
    override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getView(R.id.iv_item_icon), data.getAvatar()?.url)
        holder.setText(R.id.tv_item_name, data.name)
        // The choice is read from the view on every bind, so the mark moves as soon as the
        // fragment refreshes the list. INVISIBLE rather than GONE keeps the mark's space in the
        // row.
        val isChoose = view.getChooseData()?.id==data.id
        holder.setVisible(R.id.iv_item_choose,if (isChoose) View.VISIBLE else View.INVISIBLE)
    }
}
