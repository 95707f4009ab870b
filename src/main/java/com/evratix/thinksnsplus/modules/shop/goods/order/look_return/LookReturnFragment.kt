/*
 * Shows a goods order's return request: goods info, buyer reason and photos, refund amount,
 * merchant refusal, return address, buyer logistics, and action buttons that depend on the
 * viewer's role. initView copies the order and merchant flag out of the arguments, then initData
 * builds the lists and binds the views. Throttled clicks either forward the order to the presenter
 * or open express screens. The two photo-grid setups must run before bindRefundInfo, because it
 * calls notifyDataSetChanged on their lateinit adapters. snackViewDismissWhenTimeOut closes the
 * screen after a successful handling prompt.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_look_return.*

class LookReturnFragment : TSFragment<LookReturnContract.Presenter>(), LookReturnContract.View {
    // Stays null when no arguments were given; the click handlers use !!, so they assume it was
    // set.
    private var goodsOrder: GoodsOrderBean? = null
    private var isMerchant: Boolean = false// 是否为商家
    private lateinit var mLogicticsCommonAdapter: CommonAdapter<ExpressInfoBean>
    private lateinit var mRefusedCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mApplyCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mLogicticsManager: LinearLayoutManager
    private lateinit var mApplyGridLayoutManager: GridLayoutManager
    // The three lists below back the adapters and are only ever appended to with addAll, so each
    // fill call adds entries without clearing old ones.
    private val expresses = ArrayList<ExpressInfoBean>()
    private val refusedImages = ArrayList<ImageBean>()
    private val applyImages = ArrayList<ImageBean>()

    private fun onNegotiateRefundClicked(fragment: LookReturnFragment, v:Void?) {
        fragment.mPresenter.openNegotiateRefund(fragment.goodsOrder!!)
    }

    // The presenter call runs only from the popup's confirm callback, so dismissing the popup does
    // nothing.
    private fun onAgreeAndRefundClicked(fragment: LookReturnFragment, v:Void?) {
        fragment.showConfirmTipPopupWindow(fragment.getString(R.string.handle_tip),
                true,
                fragment.getString(R.string.agree_return_tip_content),
                true,
                fragment.getString(R.string.sure),
                {
                    fragment.mPresenter.sureRecievedAndRefund(fragment.goodsOrder!!)
                }, true
        )
    }

    private fun onCancelReturnClicked(fragment: LookReturnFragment, v:Void?) {
        fragment.mPresenter.cancleReturnApply(fragment.goodsOrder!!)
    }

    // ExpressInputActivity.start takes a list, so the single order is wrapped in one, and its id
    // is passed as well.
    private fun onInputLogisticOrderClicked(fragment: LookReturnFragment, v:Void?) {
        val list = ArrayList<GoodsOrderBean>()
        list.add(fragment.goodsOrder!!)
        ExpressInputActivity.start(fragment.requireContext(), null, list, fragment.goodsOrder!!.id, true)
    }

    companion object {
        /**
         * Both photo grids use four columns.
         */
        const val SPAN_COUNT = 4
        /**
         * A null bundle leaves arguments null, so initView skips reading and goodsOrder stays
         * null.
         */
        fun newInstance(bundle: Bundle?): LookReturnFragment {
            val fragment = LookReturnFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    // Each row shows the carrier name and tracking number. Its look button opens the logistics
    // detail for that row together with the order, with clicks throttled to the first one per
    // second.
    private fun createLogisticsAdapter() = object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, expresses) {
        override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {

            val tvExpressInfo = holder.getView<TextView>(R.id.tv_express_info)
            val tvName = holder.getTextView(R.id.tv_title)
            val tvLook = holder.getTextView(R.id.tv_look)
            tvName.text = data.company.name
            tvExpressInfo.text = data.number
            RxView.clicks(tvLook).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe {
                        LogisticListDetailActivity.start(context, data, goodsOrder!!, true)
                    }
        }
    }

    private fun setupApplyPhotoList() {
        mApplyGridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        // 10 dp is converted to pixels and passed as both GridDecoration arguments.
        val spanSize = ConvertUtils.dp2px(context, 10f)
        rv_photo_list.layoutManager = mApplyGridLayoutManager
        rv_photo_list.addItemDecoration(GridDecoration(spanSize, spanSize))
        mApplyCommonAdapter = ChooseImageShowAdapter(requireContext(), applyImages, true)
        rv_photo_list.adapter = mApplyCommonAdapter
    }

    private fun setupLogisticsList() {
        // With no order the method returns early, and the header and list keep their layout
        // defaults.
        if (goodsOrder==null)
            return
        // A null or empty express list hides both the header and the list. In that case
        // mLogicticsCommonAdapter is never initialised, which is harmless because nothing else
        // reads it.
        if (goodsOrder!!.refund.expresses.isNullOrEmpty()) {
            tv_buyyer_send_goods_info.visibility = View.GONE
            rv_logistics_list.visibility = View.GONE
        } else {
            tv_buyyer_send_goods_info.visibility = View.VISIBLE
            rv_logistics_list.visibility = View.VISIBLE
            mLogicticsManager = LinearLayoutManager(context)
            val spanSize = ConvertUtils.dp2px(context, 10f)
            rv_logistics_list.layoutManager = mLogicticsManager
            rv_logistics_list.addItemDecoration(GridDecoration(spanSize, spanSize))
            if (goodsOrder!!.refund.expresses != null)
                expresses.addAll(goodsOrder!!.refund.expresses)
            mLogicticsCommonAdapter = createLogisticsAdapter()
            rv_logistics_list.adapter = mLogicticsCommonAdapter
        }
    }

    private fun bindMerchantButtons() {
        // A null order makes both flags false, so no status-dependent button is wired.
        val status_RT_APPLY = goodsOrder?.status == "RT_APPLY"
        val status_RT_SEND_OUT = goodsOrder?.status == "RT_SENDOUT"
        // A merchant gets negotiate and agree only in RT_SENDOUT. A buyer in RT_APPLY sees the
        // handle bar with cancel shown and the intercept and merchant containers hidden.
        if (isMerchant) {// 商家界面显示
            if (status_RT_SEND_OUT) {
                ll_merchant_handle.visibility = View.VISIBLE
                ll_merchant_handle_container.visibility = View.VISIBLE
                tv_cancle_return.visibility = View.GONE
                RxView.clicks(tv_negotiate_refund).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe {
                            onNegotiateRefundClicked(fragment = this,it)
                        }
                RxView.clicks(tv_agree_and_refund).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe {
                            onAgreeAndRefundClicked(this,it)
                        }
            }
        } else {// 买家界面显示
            if (status_RT_APPLY) {
                ll_merchant_handle.visibility = View.VISIBLE
                tv_cancle_return.visibility = View.VISIBLE
                tv_intercept_refund.visibility = View.GONE
                ll_merchant_handle_container.visibility = View.GONE
                RxView.clicks(tv_cancle_return).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe {
                            onCancelReturnClicked(this,it)
                        }
            }
            // For buyers this listener is attached in every status, and bindMerchantAddress
            // decides whether the button is visible.
            RxView.clicks(tv_input_logistic_order).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe {
                        onInputLogisticOrderClicked(this, it)
                    }
        }
    }

    private fun setupRefusedPhotoList() {
        val spanSize = ConvertUtils.dp2px(context, 10f)
        rv_refused_photo_list.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_refused_photo_list.addItemDecoration(GridDecoration(spanSize, spanSize))
        mRefusedCommonAdapter = ChooseImageShowAdapter(requireContext(), refusedImages, true)
        rv_refused_photo_list.adapter = mRefusedCommonAdapter
    }

    // Runs only on a non-null order and yields null otherwise. If refund is null, only the goods
    // info is updated.
    private fun bindRefundInfo() = goodsOrder?.run {
        ShopUtils.updateGoodsOrderInfo(this, cl_goods_info_container)
        val refundBean = this.refund ?: return@run
        tv_content.text = refundBean.reason ?: ""
        // A non-empty image list shows the grid and fills applyImages. An empty or null list hides
        // the grid.
        refundBean.images?.takeIf { it.isNotEmpty() }?.let {
            rv_photo_list.visibility = View.VISIBLE
            applyImages.addAll(it)
            mApplyCommonAdapter.notifyDataSetChanged()
        } ?: run {
            rv_photo_list.visibility = View.GONE
        }
        // The stored price type decides how pay_amount and pay_score are combined into the
        // displayed price. Both colour arguments are the same resource.
        val goodsPriceType = SystemRepository.getGoodsPriceType(requireContext().applicationContext)
        tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(context,
                refundBean.pay_amount, refundBean.pay_score, goodsPriceType,
                R.color.important_for_content, R.color.important_for_content)
        // Whether refusal_reason is present drives the title, content and photo-grid visibility
        // together. With no refusal, all three are hidden.
        refundBean.refusal_reason?.let {
            tv_refused_title.visibility = View.VISIBLE
            tv_refused_content.visibility = View.VISIBLE
            tv_refused_content.text = it.content ?: ""
            it.images?.takeIf { imgList -> imgList.isNotEmpty() }?.let { imgList ->
                rv_refused_photo_list.visibility = View.VISIBLE
                refusedImages.addAll(imgList)
                mRefusedCommonAdapter.notifyDataSetChanged()
            } ?: run {
                rv_refused_photo_list.visibility = View.GONE
            }
        } ?: run {
            tv_refused_title.visibility = View.GONE
            tv_refused_content.visibility = View.GONE
            rv_refused_photo_list.visibility = View.GONE
        }
    }

    private fun bindMerchantAddress()= goodsOrder?.run {
        // The logistics-input button is hidden for a merchant or once any express exists. For
        // example, a buyer with expresses_count 0 sees it, and with 1 does not.
        tv_input_logistic_order.visibility =if (isMerchant || this.refund.expresses_count>0) View.GONE else View.VISIBLE
        this.refund?.address?.let {
            cl_merchant_info.visibility = View.VISIBLE
            tv_receiver_name.text = it.name ?: ""
            tv_receiver_phone.text = it.phone ?: ""
            // The address parts are joined with no separators, and null parts become empty.
            tv_receiver_address.text = (it.province?:"")+(it.city?:"")+(it.county?:"")+(it.detail?:"")
        } ?: run {
            cl_merchant_info.visibility = View.GONE
        }
    }

    // The lists are set up first, so that bindRefundInfo can notify their adapters. The buttons
    // are bound last.
    override fun initData() {
        super.initData()
        setupLogisticsList()
        bindMerchantAddress()
        setupRefusedPhotoList()
        setupApplyPhotoList()
        bindRefundInfo()
        bindMerchantButtons()
    }

    // The fields read here are what every binder in initData uses.
    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            goodsOrder = arguments?.getParcelable(LookReturnActivity.REFUND_GOODS_ORDER_KEY)
            // getBoolean returns false when the key is absent, so such a viewer is treated as a
            // buyer.
            isMerchant = arguments!!.getBoolean(LookReturnActivity.IS_MERCHANT_KEY)
        }
    }

    override fun setCenterTitle() =getString(R.string.order_look_return_info)


    // The activity finishes only for a SUCCESS prompt whose text equals handle_success. Any other
    // prompt is just dismissed.
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // 退货退款处理成功后关闭当前界面
        if (prompt == Prompt.SUCCESS && getString(R.string.handle_success) == message) {
            mActivity.finish()
        }
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_look_return
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
