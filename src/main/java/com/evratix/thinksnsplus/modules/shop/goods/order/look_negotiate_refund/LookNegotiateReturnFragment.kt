package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_look_negotiate_return.*
import java.util.concurrent.TimeUnit

/**
 * Screen that shows a negotiated return on a goods order, for either the buyer or the merchant
 * depending on isMerchant, with history, logistics, return address, photos and refund amount.
 */
class LookNegotiateReturnFragment:TSFragment<LookNegotiateReturnContract.Presenter>(),LookNegotiateReturnContract.View{


    private var order: GoodsOrderBean? =null
    private var isMerchant=false
    private val expresses = ArrayList<ExpressInfoBean>()
    private lateinit var logisticsAdapter: CommonAdapter<ExpressInfoBean>
    private val photos = ArrayList<ImageBean>()
    private lateinit var photoAdapter: CommonAdapter<ImageBean>
    private lateinit var logisticsLayoutManager: LinearLayoutManager
    private lateinit var photoLayoutManager: GridLayoutManager
    private var historyExpanded = false

    override fun getBodyLayoutId()=R.layout.fragment_look_negotiate_return

    override fun setUseSatusbar()=false

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Without arguments, order stays null and isMerchant stays false.
        if (arguments!=null){
            order=requireArguments().getParcelable("bundle_refund_goods_order")
            isMerchant=requireArguments().getBoolean("bundle_is_merchant")
        }
    }

    override fun snackViewDismissWhenTimeOut(state: Prompt?, info: String?) {
        super.snackViewDismissWhenTimeOut(state,info)
        // Closes the screen only when a success prompt carrying exactly the handle_success text
        // times out, so other success messages leave it open.
        if (state==Prompt.SUCCESS && getString(R.string.handle_success)==info){
            mActivity.finish()
        }
    }

    override fun initData() {
        super.initData()
        // Controls are set from the order status passed in the arguments; updateOrderInfo only
        // rebinds data and does not rerun this.
        setupControls()
        // The order is fetched again when it has no refund or no negotiates; otherwise the bundled
        // order is shown as is. Either way an order is expected in the arguments.
        if (order?.refund==null || order?.refund?.negotiates.isNullOrEmpty()){
            mPresenter.getOrderInfo(order!!.id)
        }else{
            bindData()
        }
    }

    override fun setCenterTitle()=getString(R.string.order_look_negotiate_return_info)

    override fun updateOrderInfo(goodsOrderBean: GoodsOrderBean) {
        this.order=goodsOrderBean
        bindData()
    }

    /**
     * setupPhotoList must run before fillRefundInfo, which notifies photoAdapter and would hit an
     * uninitialised lateinit otherwise.
     */
    private fun bindData() {
        setupNegotiateHistory()
        setupLogisticsList()
        fillAddress()
        setupPhotoList()
        fillRefundInfo()
    }


    /**
     * Four columns with 10dp spacing both ways.
     */
    private fun setupPhotoList() {
        photoLayoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
        val pxSpacing = ConvertUtils.dp2px(context, 10f)
        rv_photo_list.layoutManager = photoLayoutManager
        rv_photo_list.addItemDecoration(
                GridDecoration(pxSpacing, pxSpacing)
        )
        photoAdapter = ChooseImageShowAdapter(
                requireContext(), photos,true
        )
        rv_photo_list.adapter = photoAdapter

    }

    private fun setupLogisticsList() {
        if(order==null){
            return
        }
        // With no return shipments, the shipment title and list are both hidden.
        if (order!!.refund.expresses.isNullOrEmpty()){
            tv_buyyer_send_goods_info.visibility=View.GONE
            rv_logistics_list.visibility=View.GONE
            return
        }else{
            tv_buyyer_send_goods_info.visibility=View.VISIBLE
            rv_logistics_list.visibility=View.VISIBLE
        }
        logisticsLayoutManager = LinearLayoutManager(context)
        val pxSpacing = ConvertUtils.dp2px(context, 10f)
        rv_logistics_list.layoutManager = logisticsLayoutManager
        // Cleared before refilling so a second bind does not duplicate entries.
        expresses.clear()
        if (order?.refund?.expresses!=null){
            expresses.addAll(order?.refund?.expresses!!)
        }
        rv_logistics_list.addItemDecoration(
            GridDecoration(pxSpacing, pxSpacing)
        )
        logisticsAdapter = createLogisticsAdapter()
        rv_logistics_list.adapter = logisticsAdapter
    }

    @SuppressLint("CheckResult")
    private fun setupControls() {
        RxView.clicks(tv_history).throttleFirst(TimeUnit.MILLISECONDS.toMillis(1), TimeUnit.MILLISECONDS).subscribe {
            historyExpanded = !historyExpanded
            updateHistoryVisibility()
        }
        // The buyer may apply again only after a refusal (RT_NEGO_REFUSE); the merchant acts only
        // while an application is pending (RT_NEGO_APPLY).
        val canHandleRefund = "RT_NEGO_REFUSE" == order?.status
        val isWairMerchantHandFefund = "RT_NEGO_APPLY" == order?.status
        if (isMerchant){
            tv_refused_refund_request.visibility=View.VISIBLE
            tv_agree_and_refund.visibility=View.VISIBLE
            tv_apply_negotiate_refund.visibility=View.GONE
            if (isWairMerchantHandFefund){
                ll_bootom_control.visibility=View.VISIBLE
            }else{
                ll_bootom_control.visibility=View.GONE
            }
            RxView.clicks(tv_refused_refund_request).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                RefusedRefundActivity.start(mActivity,"TYPE_NEGO_REFUND",order!!)
            }
            RxView.clicks(tv_agree_and_refund).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                // Agreeing goes through a confirmation popup before the presenter call.
                showConfirmPopup(getString(R.string.handle_tip),getString(R.string.agree_refund_tip_content),getString(R.string.sure),ActionPopupWindow.ItemClickListener { agreeRefund() })
            }
        }else{
            tv_refused_refund_request.visibility=View.GONE
            tv_agree_and_refund.visibility=View.GONE
            val refundCount = SystemRepository.getSystemConfig(context).mall.refund_count
            // Remaining attempts are the platform limit minus those already used; a missing order
            // count counts as 0. For example, a limit of 3 with 1 used leaves 2, so the button
            // shows.
            val leftRefundCount = refundCount-(order?.refund_count ?: 0)
            if (leftRefundCount>0 && canHandleRefund){
                tv_apply_negotiate_refund.visibility=View.VISIBLE
                ll_bootom_control.visibility=View.VISIBLE
                RxView.clicks(tv_apply_negotiate_refund).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                    // The tip shows remaining and total attempts; confirming opens the negotiate
                    // application.
                    showConfirmPopup(getString(R.string.nego_refurn_tip),OrderDetailFragment.buildRefundTip(requireContext(), leftRefundCount, refundCount,order!!),getString(R.string.apply_negotiate_refund),ActionPopupWindow.ItemClickListener { openApplyNegotiate() })
                }
            }else{
                ll_bootom_control.visibility=View.GONE
            }
        }
    }

    private fun openApplyNegotiate(){
        ApplyNegotiateActivity.start(mActivity,order!!)
    }

    private fun agreeRefund(){
        mPresenter.agreeRefund(order!!)
    }

    private fun updateHistoryVisibility() {
        // tv_history toggles the group, and the arrow points up while it is expanded.
        gp_history.visibility = if (historyExpanded) View.VISIBLE else View.GONE
        tv_history.setCompoundDrawablesRelative(
                null, null,
                UIUtils.getCompoundDrawables(context, if (historyExpanded)
                    com.evratix.thinksnsplus.R.mipmap.ic_arrow_up_gray
                else com.evratix.thinksnsplus.R.mipmap.ic_arrow_down_gray), null
        )
    }

    /**
     * The newest negotiate, index 0, fills the fixed header views and the rest go to the history
     * list. For example, 3 negotiates put [0] in the header and [1] and [2] in the list. The list
     * starts hidden, so a single negotiate shows only the header.
     */
    private fun setupNegotiateHistory() {
        rv_history_negotiate.visibility=View.GONE
        line_rv_history_negotiate.visibility=View.GONE
        if (order==null || order?.refund==null || order?.refund?.negotiates.isNullOrEmpty()){
            return
        }else{
            rv_history_negotiate.layoutManager = LinearLayoutManager(context)
            rv_history_negotiate.addItemDecoration(
                LinearDecoration(0, resources.getDimensionPixelOffset(R.dimen.spacing_normal), 0, 0)
            )

            NegotiateAdapter.bindNegotiate(tv_nego_refused_title,tv_nego_refused_content,rv_nego_refused_photo_list,tv_nego_content,rv_nego_photo_list,tv_nego_refund_pric, order?.refund?.negotiates!![0], requireContext())

            if (order?.refund?.negotiates?.size!!>1){
                rv_history_negotiate.visibility=View.VISIBLE
                line_rv_history_negotiate.visibility=View.VISIBLE
                rv_history_negotiate.adapter = NegotiateAdapter(requireContext(),order?.refund?.negotiates!!.subList(1,order?.refund?.negotiates!!.size))
            }

        }
    }


    private fun createLogisticsAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, expresses) {
            override fun convert(holder: ViewHolder, expressInfoBean: ExpressInfoBean, position: Int) {
                val tv_info = holder.getView<TextView>(R.id.tv_express_info)
                val tv_name = holder.getTextView(com.youth.banner.R.id.tv_title)
                val tv_look_logstic = holder.getTextView(R.id.tv_look)
                tv_name.text = expressInfoBean.company.name
                tv_info.text = expressInfoBean.number
                RxView.clicks(tv_look_logstic).throttleFirst(TimeUnit.MILLISECONDS.toMillis(1), TimeUnit.SECONDS).subscribe {
                    LogisticListDetailActivity.start(mContext, expressInfoBean,order!!,true)
                }
            }
        }
    }

    private fun fillAddress() {
        if (order==null)return
        // The block shows only when the refund carries an address.
        if (order!!.refund.address!=null){
            cl_merchant_info.visibility=View.VISIBLE
            val address = order!!.refund.address
            tv_receiver_name.text=address.name ?: ""
            tv_receiver_phone.text=address.phone ?: ""
            // Parts are joined without separators and missing parts become empty.
            tv_receiver_address.text= (address.province ?: "") + (address.city ?: "") + (address.county ?: "") + (address.detail ?: "")
        }else{
            cl_merchant_info.visibility=View.GONE
        }
    }

    private fun fillRefundInfo() {
        if (order==null)return
        ShopUtils.updateGoodsOrderInfo(order!!,cl_goods_info_container)
        LogUtils.d("-------000-----",order?.refund)
        if (order?.refund != null){
            val refund = order!!.refund
            tv_content.text=refund.reason ?: ""

            if (!refund.images.isNullOrEmpty()){
                // Refund images are appended to the shared photos list behind photoAdapter.
                photos.addAll(refund.images)
                photoAdapter.notifyDataSetChanged()
            }
            tv_refund_pric.text= ShopUtils.convertDisplayPriceWithColorForOrder(
                    context,
                    refund.pay_amount,
                    refund.pay_score,
                    SystemRepository.getGoldName(requireContext().applicationContext),
                    R.color.important_for_content,
                    R.color.important_for_content
            )
        }
    }

    private fun showConfirmPopup(title:String,tip:String,btStr:String,listener: ActionPopupWindow.ItemClickListener){
        showConfirmTipPopupWindow(title,true,tip,true,btStr,listener,true)
    }

    companion object {
        /**
         * Reads "bundle_refund_goods_order" and "bundle_is_merchant" from the bundle in initView;
         * a null bundle gives a buyer view with no order.
         */
        fun newInstance(bundle: Bundle?): LookNegotiateReturnFragment {
            val registerFragment = LookNegotiateReturnFragment()
            registerFragment.arguments = bundle
            return registerFragment
        }
        private const val GRID_SPAN_COUNT = 4
    }
}
