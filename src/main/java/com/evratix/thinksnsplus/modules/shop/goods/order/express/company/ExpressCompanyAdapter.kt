/*
 * Shows express companies in item_express_company rows, putting each company's name in
 * tv_company_name; the CommonAdapter base calls convert once per row.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * One express company a row: its name.
 */
class ExpressCompanyAdapter(context: Context?, datas: List<ExpressCompany>)
    : CommonAdapter<ExpressCompany>(context, R.layout.item_express_company, datas) {

    override fun convert(holder: ViewHolder, t: ExpressCompany, position: Int) {
        holder.setText(R.id.tv_company_name, t.name)
    }
}
