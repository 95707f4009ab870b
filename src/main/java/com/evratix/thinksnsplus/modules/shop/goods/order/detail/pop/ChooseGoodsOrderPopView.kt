/*
 * Shows a bottom popup that lists goods orders and lets the user pick several of them. Tapping a
 * row toggles the isChoosed flag on the bean the caller passed in, so selections stay in the
 * caller's list after the popup closes. Confirm is enabled while at least one row is chosen.
 * Confirm collects the chosen beans in list order, passes them to the optional listener and
 * dismisses the popup; close only dismisses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.pop_confirm_order.view.*

class ChooseGoodsOrderPopView(context: Context, val mListData:List<GoodsOrderBean>,val buttonStr:String,val l:OnConfirmClickLisenler ?=null) : BottomPopupView(context) {

   // Assigned in initPopupContent(), so it is only valid after the popup content has been built.
   lateinit var mGoodsAdapter:CommonAdapter<GoodsOrderBean>
    override fun initPopupContent() {
        super.initPopupContent()
        tv_confirm_receipt.text=buttonStr
        iv_close.setOnClickListener { this.onCancelClicked()  }
        tv_confirm_receipt.setOnClickListener { onConfirmClick()  }
        rv_contents.layoutManager= LinearLayoutManager(context)
        // Adds a 10dp top gap above each row; the other three offsets are zero.
        rv_contents.addItemDecoration(LinearDecoration(0, ConvertUtils.dp2px(context,10F),0,0))
        mGoodsAdapter= PopChooseGoodsAdapter(context, mListData)
        mGoodsAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The flag is flipped on the shared bean itself, and notifyItemChanged redraws
                // only that row.
                mListData[position].isChoosed=!mListData[position].isChoosed
                mGoodsAdapter.notifyItemChanged(position)
                // A deselect may still leave other rows chosen, so the button state is worked out
                // again from the whole list. A select always leaves at least one row chosen, so
                // the button is simply enabled.
                if (!mListData[position].isChoosed){
                    tv_confirm_receipt.isEnabled=mListData.any { it.isChoosed }
                    return
                }
                tv_confirm_receipt.isEnabled=true
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        rv_contents.adapter=mGoodsAdapter

    }

    private fun onCancelClicked()
    {
        dismiss()
    }

    private fun onConfirmClick()
    {
        // Builds a new list, so the listener gets only the chosen beans in their original order;
        // if none are chosen it gets an empty list.
        val choosed = arrayListOf<GoodsOrderBean>()
        for (goods in mListData)
        {
            if (goods.isChoosed)
            {
                choosed.add(goods)
            }
        }
        // With no listener the choice is dropped, but the popup still closes.
        l?.onConfirmClicked(choosed)
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_order
    }

    interface OnConfirmClickLisenler
    {
        fun onConfirmClicked(choosed:ArrayList<GoodsOrderBean>)
    }
}
