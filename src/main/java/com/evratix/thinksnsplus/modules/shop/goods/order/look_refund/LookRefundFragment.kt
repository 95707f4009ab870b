/*
 * Shows a read-only refund record for a goods order. initView copies the order and the merchant
 * flag out of the arguments, and the setup steps in initData read those fields, so they depend on
 * initView having set them first. initData then wires the cancel button, builds two four-column
 * image grids and fills in the goods info, reason, price and refusal details from the order's
 * refund. A cancel tap goes to the presenter. On success the presenter shows a snack with the
 * handle_success text, and when that snack times out, snackViewDismissWhenTimeOut closes the
 * activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import kotlinx.android.synthetic.main.fragment_look_refund.*
import java.util.concurrent.TimeUnit

class LookRefundFragment : TSFragment<LookRefundContract.Presenter>(), LookRefundContract.View {

    companion object {
        //默认列数
        const val SPAN_COUNT = 4

        fun newInstance(extras: Bundle?): LookRefundFragment {
            val fragment = LookRefundFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    //关联的订单
    private var goodsOrder: GoodsOrderBean? = null

    //是否是店家
    private  var isMerchant : Boolean = false

    /**
     * Holds the images attached to the merchant's refusal. fillRefundInfo appends to this list and
     * then notifies mRefusedCommonAdapter, which is built on it in setupRecyclerViews.
     */
    private val refusedImages = ArrayList<ImageBean>()
    private lateinit var  mRefusedCommonAdapter : CommonAdapter<ImageBean>
    /**
     * Follows the same pattern for the images attached to the refund application, which
     * rv_photo_list shows.
     */
    private val applyImages = ArrayList<ImageBean>()
    private lateinit var mApplyCommonAdapter : CommonAdapter<ImageBean>

    private lateinit var mApplyGridLayoutManager : GridLayoutManager
    private lateinit var mRefusedGridLayoutManager : GridLayoutManager

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // With no arguments the fields keep their defaults: a null order and a non-merchant. The
        // cancel row then stays hidden and fillRefundInfo fills nothing.
        if (arguments != null) {
            goodsOrder = requireArguments().getParcelable<GoodsOrderBean>(LookRefundActivity.KEY_REFUND_GOODS_ORDER)
            isMerchant = requireArguments().getBoolean(LookRefundActivity.KEY_IS_MERCHANT)

        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.order_look_refund_info)
    }

    override fun initData() {
        super.initData()
        setupCancelButton()
        setupRecyclerViews()
        fillRefundInfo()
    }

    override fun snackViewDismissWhenTimeOut(type: Prompt?, msg: String?) {
        super.snackViewDismissWhenTimeOut(type, msg)
        // Both the type and the exact text must match. The presenter sends handle_success only
        // after a cancel succeeds, so other success snacks leave the screen open.
        if (type == Prompt.SUCCESS && getString(R.string.handle_success) == msg){
            mActivity.finish()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_look_refund
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*******************************private method****************************************/
    @SuppressLint("CheckResult")
    private fun setupCancelButton() {
        // Only a non-merchant viewing an order in status RF_APPLY gets the cancel row.
        // throttleFirst drops taps that come within one second of an accepted tap, so a double tap
        // sends one request. goodsOrder is non-null here because the status check passed.
        if (!isMerchant && goodsOrder?.status == "RF_APPLY"){
            ll_cancle_refund.visibility = View.VISIBLE
            RxView.clicks(tv_cancle_refund)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe { mPresenter.cancleRefundApply(goodsOrder!!) }
        }
    }

    private fun setupRecyclerViews() {
        mRefusedGridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        mApplyGridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        // Converts 10dp to pixels once and uses it for both spacing values of both grids.
        val margin10 = ConvertUtils.dp2px(context, 10f)

        val rvRefusedPhotoList = rv_refused_photo_list
        rvRefusedPhotoList.layoutManager = mRefusedGridLayoutManager
        rvRefusedPhotoList.addItemDecoration(GridDecoration(margin10, margin10))
        mRefusedCommonAdapter = ChooseImageShowAdapter(requireContext(), refusedImages,true)
        rvRefusedPhotoList.adapter = mRefusedCommonAdapter

        val rvPhotoList = rv_photo_list
        rvPhotoList.layoutManager = mApplyGridLayoutManager
        rvPhotoList.addItemDecoration(GridDecoration(margin10, margin10))
        mApplyCommonAdapter = ChooseImageShowAdapter(requireContext(), applyImages, true)
        rvPhotoList.adapter = mApplyCommonAdapter

    }

    private fun fillRefundInfo() {
        goodsOrder?.let { phOrder ->
            ShopUtils.updateGoodsOrderInfo(
                    phOrder,
                    cl_goods_info_container
            )

            // If the order has no refund, only the goods info is filled, and the refund views keep
            // their layout defaults.
            phOrder.refund?.let { phRefenrence ->

                tv_content.text = phRefenrence.reason?:""
                // A null or empty image list hides the application grid.
                if (phRefenrence.images.isNullOrEmpty()){
                    rv_photo_list.visibility = View.GONE

                }else{
                    rv_photo_list.visibility = View.VISIBLE
                    applyImages.addAll(phRefenrence.images)
                    mApplyCommonAdapter.notifyDataSetChanged()
                }

                // Combines pay_amount and pay_score according to the app's configured goods price
                // type, and uses the same colour for both parts.
                tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, phRefenrence.pay_amount, phRefenrence.pay_score, SystemRepository.getGoodsPriceType(requireContext().applicationContext), R.color.important_for_content, R.color.important_for_content)

                // The refusal section appears only when a refusal_reason exists. Its grid is shown
                // first and then hidden again if the refusal has no images.
                if (phRefenrence.refusal_reason != null){
                    tv_refused_title.visibility = View.VISIBLE
                    tv_refused_content.visibility = View.VISIBLE
                    rv_refused_photo_list.visibility = View.VISIBLE

                    tv_refused_content.text = phRefenrence.refusal_reason.content?:""
                    if (phRefenrence.refusal_reason.images.isNullOrEmpty()){
                        rv_refused_photo_list.visibility = View.GONE

                    }else{
                        refusedImages.addAll(phRefenrence.refusal_reason.images)
                        mRefusedCommonAdapter.notifyDataSetChanged()
                    }



                }else{
                    tv_refused_title.visibility = View.GONE
                    tv_refused_content.visibility = View.GONE
                    rv_refused_photo_list.visibility = View.GONE
                }

            }
        }

    }







    override fun setUseSatusbar(): Boolean {
        return  false
    }

}
