/*
 * Builds a tab container for sold orders. It has a goods tab when the user can send goods and a
 * knowledge tab when the user can publish knowledge, so zero, one or two tabs appear.
 * initFragments and initTitles check the same two permissions in the same order, which keeps each
 * title matched to its fragment. initView adds a withdraw toolbar action for goods sellers only.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

/**
 *
 * @Describe 知识订单页面 和 商品订单页面 之合体容器页
 */
class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    override fun initFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        // Example: if only canPublishKnowledge is true, the fragments are
        // [KownOrderMsgListFragment] and initTitles gives [kownledge], one tab. Changing the order
        // here without changing it in initTitles would mislabel tabs.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            fragments.add(GoodsOrderMsgListFragment.newInstance())
        }
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            fragments.add(KownOrderMsgListFragment.newInstance())
        }
        return fragments
    }

    override fun initTitles(): List<String> {
        val list = ArrayList<String>()
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            list.add(getString(R.string.goods))
        }
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            list.add(getString(R.string.kownledge))
        }
        return list
    }

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mSystemConfigBean = SystemRepository.getSystemConfig(AppApplication.getContext())
        // Each !! throws a NullPointerException if the stored config, its wallet or its cash
        // section is missing.
        val wallet_cash_status = mSystemConfigBean!!.getWallet()!!.getCash()!!.isStatus
        // Both conditions are needed: a seller of goods, and cash withdrawal enabled in the system
        // config. Otherwise the right toolbar text keeps its default state.
        if (TSUerPerMissonUtil.getInstance().canSendGoods() && wallet_cash_status) {
            mTsvToolbar.getRightTextView().setText(getString(R.string.withdraw))
            mTsvToolbar.getRightTextView().visibility = View.VISIBLE
            mTsvToolbar.setRightClickListener(this) { startActivity(Intent(mActivity, WithdrawalsContainerActivity::class.java)) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The bundle may be null, since the activity passes intent.extras directly.
         */
        fun newInstance(bundle: Bundle?): SaledOrderContainerViewPagerFragment {
            val fragment = SaledOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
