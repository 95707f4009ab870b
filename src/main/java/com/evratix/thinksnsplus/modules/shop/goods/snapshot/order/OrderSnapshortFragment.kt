/*
 * Shows an order snapshot. It reads a GoodsOrderBean from the fragment arguments under
 * "bundle_data_order" and lists its sub_orders vertically through OrderSnapShotGoodsAdapter.
 * initView assigns the order before building the list, because the adapter is created from
 * mGoodsOrderBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerContract

import kotlinx.android.synthetic.main.fragment_order_snapshot.*

class OrderSnapshortFragment : TSFragment<GoodsDetailContanerContract.Presenter>() {

    // Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
    internal lateinit var mGoodsOrderBean: GoodsOrderBean

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // A missing parcelable falls back to an empty GoodsOrderBean. A missing arguments bundle
        // makes requireArguments throw.
        mGoodsOrderBean = requireArguments().getParcelable("bundle_data_order")
            ?: GoodsOrderBean()
        initRecyclerView()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.order_snapshot)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_order_snapshot
    }

    fun initRecyclerView() {
        rv_goods.layoutManager = LinearLayoutManager(context)
        // 添加 item 分割线
        rv_goods.addItemDecoration(LinearDecoration(resources
            .getDimensionPixelOffset(R.dimen.spacing_big_large), 0, 0, 0))
        rv_goods.adapter = OrderSnapShotGoodsAdapter(requireContext(), mGoodsOrderBean.sub_orders)
    }

    companion object {

        /**
         * The bundle must carry the order under "bundle_data_order" for initView to find it.
         */
        fun newInstance(bundle: Bundle?): OrderSnapshortFragment {
            val fragment = OrderSnapshortFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
