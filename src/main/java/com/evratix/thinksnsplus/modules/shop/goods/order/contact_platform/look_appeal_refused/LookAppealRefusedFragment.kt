/*
 * Shows an order's goods, its appeal and the platform's refusal. initView takes the order from the
 * arguments. initData draws the goods at once from that copy and asks the presenter for a fresh
 * copy. updateOrderInfo then replaces the order and fills the appeal text, the refusal text and
 * their picture grids.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.fragment_look_appeal_refused.*

/**
 * The order's goods, the appeal sent to the platform and the platform's reason for refusing it.
 */
class LookAppealRefusedFragment : TSFragment<LookAppealRefusedContract.Presenter>(), LookAppealRefusedContract.View {

    private var goodsOrder: GoodsOrderBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_look_appeal_refused

    override fun setCenterTitle(): String = getString(R.string.look_appeal_refused_title)

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Null when the activity was started without the order, in which case initData draws
        // nothing and fetches nothing.
        goodsOrder = arguments?.getParcelable(LookAppealRefusedActivity.KEY_GOODS_ORDER)
    }

    override fun initData() {
        super.initData()
        goodsOrder?.let {
            // The goods part is drawn from the passed copy first, so it shows before the server
            // answers.
            ShopUtils.updateGoodsOrderInfo(it, cl_goods_info_container)
            mPresenter.getOrderInfo(it.id)
        }
    }

    override fun updateOrderInfo(goodsOrderBean: GoodsOrderBean) {
        goodsOrder = goodsOrderBean
        ShopUtils.updateGoodsOrderInfo(goodsOrderBean, cl_goods_info_container)
        // With no appeal on the fresh order, only the goods part is updated and the appeal and
        // refusal views keep whatever they held.
        val appeal = goodsOrderBean.appeal ?: return
        tv_appeal_content.text = appeal.content ?: ""
        showImages(rv_appeal_photo_list, appeal.images)
        tv_refused_content.text = appeal.refusal_reason?.content ?: ""
        showImages(rv_refused_photo_list, appeal.refusal_reason?.images)
    }

    private fun showImages(recyclerView: RecyclerView, images: List<ImageBean>?) {
        // A null or empty list hides the grid. For example, five pictures show as two rows with
        // the four-column span, four and one.
        recyclerView.visibility = if (images.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!images.isNullOrEmpty()) {
            recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
            // The adapter gets the list as it is.
            recyclerView.adapter = ChooseImageShowAdapter(requireContext(), images, true)
        }
    }

    companion object {
        private const val SPAN_COUNT = 4

        fun newInstance(extras: Bundle?): LookAppealRefusedFragment {
            val fragment = LookAppealRefusedFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
