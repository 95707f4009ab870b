/*
 * Shows the logged-in user's wallet balance and frozen amount above a two-tab pager. The first tab
 * is WalletIncomeBilllistFragment and the second is WithdrawalsDetailFragment. initViewPager
 * builds the toolbar and adapter from initFragments and initTitles, so the two lists must stay in
 * the same order. Tapping the withdraw button opens WithdrawalsActivity. Tapping the amount tip
 * shows a popup attached to that text.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.lxj.xpopup.XPopup
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop.WithDrawalsTipPopConent
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailConstract
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment
import kotlinx.android.synthetic.main.fragment_withdrawals_container.*

/**
 *
 * 提现页面
 */
class WithdrawalsContainerFragment : TSViewPagerFragment<WithdrawalsDetailConstract.Presenter>() {
    companion object

    // Filled once by initTitles and kept, so repeated calls return the same two-item list.
    private lateinit var titles: MutableList<String>
    // Reads the current login's wallet once, passes the balance and frozen amounts through
    // fen2yuan, then fills the two text views with them.
    override fun initData() {
        val currentUser = AppApplication.getCurrentLoginAuth().user
        val amount = currentUser.wallet.balance
        tv_amount.text = getString(R.string.money_format_with_pre_unit, ConvertUtils.fen2yuan(amount))
        tv_amount_tip.text = getString(R.string.withdraw_money_format, ConvertUtils.fen2yuan(amount), ConvertUtils.fen2yuan(currentUser.wallet.frozen))
        // 申请提现
        tv_go_withdrawals.setOnClickListener {
            startActivity(Intent(mActivity, WithdrawalsActivity::class.java))
        }
        // The popup is attached to tv_amount_tip with no shadow background and closes on an
        // outside touch.
        tv_amount_tip.setOnClickListener {
            // 钱包金额tip
            XPopup.Builder(context).dismissOnTouchOutside(true).atView(tv_amount_tip)
                    .hasShadowBg(false).asCustom(context?.run { WithDrawalsTipPopConent(this) }).show()
        }
    }

    // Builds new fragment instances on every call. Index 0 must match the first title and index 1
    // the second.
    override fun initFragments(): List<Fragment> {
        val fragments= ArrayList<Fragment>()
        fragments.add(WalletIncomeBilllistFragment())
        fragments.add(WithdrawalsDetailFragment.newInstance())
        return fragments
    }

    override fun initTitles(): List<String> {
        // The isInitialized guard keeps the strings from being appended again on later calls.
        if(!::titles.isInitialized){
            titles = ArrayList()
            titles.add(getString(R.string.withdraw_in))
            titles.add(getString(R.string.withdraw))
        }
      return  titles
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_withdrawals_container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The order matters here. The adapter is bound before the pager gets it, and initTabView runs
    // last so the tabs attach to a populated pager.
    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))
        mTsvToolbar.setTabNormalColorResource(R.color.colorW3)
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())

        mVpFragment.setAdapter(tsViewPagerAdapter)
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        // offsetPage comes from the base class and sets how many neighbouring tabs stay alive.
        mVpFragment.setOffscreenPageLimit(offsetPage)
    }

    override fun setCenterTitle(): String {
      return   getString(R.string.withdraw)
    }

    override fun tabSpacing(): Int {
        return 0
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
       return  false
    }

}
