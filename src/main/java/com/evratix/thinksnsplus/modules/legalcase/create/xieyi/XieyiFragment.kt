/*
 * Shows the agreement text. initData shows the loading view and asks the presenter to load. When
 * the presenter answers through updateActivities, the loading view is closed and the bean's xieyi
 * text is put into contentTV. Back presses and the title bar's left button both finish the host
 * activity.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import kotlinx.android.synthetic.main.fragment_case_xieyi.*

class XieyiFragment : TSFragment<XieyiContract.Presenter>(), XieyiContract.View {

    companion object {
        const val xieyiRequestCode = 0x66

        /**
         * args is the host activity's intent extras and may be null; the bundle is used as the
         * arguments without being copied.
         */
        fun newInstance(args: Bundle?): XieyiFragment {
            val fragment = XieyiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(rootView: View) {
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_case_xieyi
    }

    // Returning true marks the back press as handled.
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }
    override fun setLeftClick() {
        onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // Within this file, only updateActivities closes the loading view, so a failed load leaves
        // it showing.
        showLoadingView()
        mPresenter.updateCurrentActivities()
    }

    override fun setCenterTitle(): String {
        return "案例协议"
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun setRightClick() {

    }

    override fun setRightTitle(): String {
        return ""
    }

    var addressBean: GoodsAddressBean? = null

    override fun updateActivities(bean: CaseXieyiBean) {
        closeLoadingView()
        contentTV.text = bean.xieyi
    }
}
