/*
 * Shows goods and knowledge purchase histories as two tabbed pages. initFragments and initTitles
 * build their lists in the same order, goods at index 0 and knowledge at index 1, so each title
 * lines up with its page.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListFragment
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

/**
 *@packageName com.evratix.thinksnsplus.modules.kownledge.order.exchange
 * 兑换订单ViewPager
 */
class ExchangeOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>(){
    /**
     * Returns 2, matching the two pages built in initFragments.
     */
    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initFragments(): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        // Each page gets its own new empty Bundle rather than this fragment's arguments, so extras
        // given to newInstance never reach the lists.
        list.add(PurchaseHistoryListFragment.newInstance(Bundle()))
        list.add(PurchaseHistoryKownListFragment.newInstance(Bundle()))
        return list
    }

    override fun initTitles(): MutableList<String> {
        val mTitles = mutableListOf<String>()
        mTitles.add(getString(R.string.goods))
        mTitles.add(getString(R.string.kownledge))
        return mTitles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The toolbar's right text view is hidden only when canSendGoods() is true; otherwise it
        // keeps whatever state the base setup gave it.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            mTsvToolbar.rightTextView.visibility= View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bundle leaves arguments null; the activity passes intent.extras straight in.
         */
        fun newInstance(bundle: Bundle?): ExchangeOrderContainerViewPagerFragment {
            return ExchangeOrderContainerViewPagerFragment().apply { arguments = bundle }
        }
    }
}
