/*
 * Edits three purchase limits on a goods listing bean and returns the bean to the calling
 * activity. onCreate takes the bean from the arguments, and initView fills the three fields with
 * any values above zero. When the right title is tapped, setRightClick parses the fields, checks
 * them, writes them into the bean and finishes with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitFragment : TSFragment<SendGoodsPresenter>() {

    /**
     * Set in onCreate before initView runs, which reads it without a null check.
     */
    lateinit var mSendGoodsBean: SendGoodsDataBean

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBuyLimitFragment {
            val fragment = GoodsBuyLimitFragment()
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Only positive values are prefilled, so a stored 0 leaves the field blank instead of
        // showing "0".
        if (mSendGoodsBean.buy_limit_days != null && mSendGoodsBean.buy_limit_days.toInt() > 0) {
            val mDeliveryFeeEt = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_days)!!
            mDeliveryFeeEt.setText(mSendGoodsBean.buy_limit_days.toString())
        }

        if (mSendGoodsBean.buy_limit_qty != null && mSendGoodsBean.buy_limit_qty.toInt() > 0) {
            val mDeliveryFeeEt = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums)!!
            mDeliveryFeeEt.setText(mSendGoodsBean.buy_limit_qty.toString())
        }

        if (mSendGoodsBean.order_min_qty != null && mSendGoodsBean.order_min_qty.toInt() > 0) {
            val mDeliveryFeeEt = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num)!!
            mDeliveryFeeEt.setText(mSendGoodsBean.order_min_qty.toString())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments abort creation; if the bundle exists but lacks the key, a fresh empty
        // bean is used instead.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        mSendGoodsBean = arguments?.getParcelable(GoodsBuyLimitActivity.goodsBeanDataKey) ?: SendGoodsDataBean()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_buy_limit
    }

    override fun setCenterTitle(): String {
        return getString(R.string.set_googs_buy_limit_button_tip)
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {
        // Empty, non-numeric or too-large-for-Int text parses to null and becomes 0, e.g. "" gives
        // 0 and "12" gives 12.
        var limitDays = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_days)!!.text.toString().toIntOrNull() ?: 0

        var totalNumLimit = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums)!!.text.toString().toIntOrNull() ?: 0

        // Each limit is capped at 65535; for example, entering 70000 days shows a warning and
        // keeps the screen open.
        if (limitDays > 65535 || totalNumLimit > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.buy_limit_days = limitDays
        mSendGoodsBean.buy_limit_qty = totalNumLimit

        val maxCountLimit = getView()!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num)!!.text.toString().toIntOrNull() ?: 0
        if (maxCountLimit > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.order_min_qty = maxCountLimit

        // A day window needs a total count: days 7 with a blank total field is rejected, but a
        // typed "0" passes because only emptiness is checked.
        if (limitDays > 0 && getView()!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums)!!.text.toString().trim().isEmpty()) {
            showSnackWarningMessage(getString(R.string.intput_goods_max_limit_max_num_tip))
            return
        }

        // The launching intent is reused as the result, so its extras come back with the updated
        // bean overwriting the one under goodsBeanDataKey.
        val data = mActivity.intent
        val bundle = Bundle()
        bundle.putParcelable(GoodsBuyLimitActivity.goodsBeanDataKey, mSendGoodsBean)
        data.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
