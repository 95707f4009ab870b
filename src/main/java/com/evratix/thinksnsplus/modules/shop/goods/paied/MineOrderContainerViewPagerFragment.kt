/*
 * Builds a tabbed pager of order lists. The purchase history tab is always shown. A sales order
 * tab and a toolbar withdraw button are added only when canSendGoods returns true. initFragments
 * and initTitles make the same check in the same order, so each tab stays paired by index with its
 * title.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

class MineOrderContainerViewPagerFragment : TSViewPagerFragment<GoodsOrderMsgListPresenter>() {

    companion object {
        fun newInstance(bundle: Bundle?): MineOrderContainerViewPagerFragment {
            val containerViewPagerFragment = MineOrderContainerViewPagerFragment()
            containerViewPagerFragment.arguments = bundle
            return containerViewPagerFragment
        }
    }

    override fun getOffsetPage(): Int {
        return 1
    }

    override fun initFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        // The purchase history tab gets an empty Bundle, not this fragment's arguments, so intent
        // extras never reach it.
        fragments.add(PurchaseHistoryListFragment.newInstance(Bundle()))
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            fragments.add(GoodsOrderMsgListFragment.newInstance())
        }
        return fragments
    }

    override fun initTitles(): List<String> {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.mine_paied_order))
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            titles.add(getString(R.string.mine_sale_order))
        }
        return titles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The system config is loaded into the inherited field before its wallet cash status is
        // read. The withdraw button shows only when that status and canSendGoods are both true.
        mSystemConfigBean = SystemRepository.getSystemConfigBean(AppApplication.getContext())
        val withdrawalsStatus = mSystemConfigBean.wallet.cash.isStatus
        if (TSUerPerMissonUtil.getInstance().canSendGoods() && withdrawalsStatus) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE
            // A tap on the right toolbar text opens WithdrawalsContainerActivity from the host
            // activity.
            mTsvToolbar.setRightClickListener(this) {
                startActivity(Intent(mActivity, WithdrawalsContainerActivity::class.java))
            }
        }
    }
}
