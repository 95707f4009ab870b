/*
 * Renders the user's withdrawals as a list whose rows are read from mListDatas. initView puts
 * together the presenter itself, with this fragment as its view.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.mvp.BasePresenter_MembersInjector
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The withdrawals page of the wallet: each withdrawal's amount, account, time and state.
 */
class WithdrawalsDetailFragment : TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>(),
        WithdrawalsDetailConstract.View {

    companion object {
        fun newInstance(): WithdrawalsDetailFragment = WithdrawalsDetailFragment()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The presenter is built by hand with a new BillRepository over the AppComponent service
        // manager. The application is injected and then injectSetup is called, the same steps the
        // components use for their presenters.
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        val presenter = WithdrawalsDetailPresenter(this, BillRepository(appComponent.serviceManager()))
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application())
        BasePresenter_MembersInjector.injectSetup(presenter)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<WithdrawalsListBean>(mActivity, R.layout.item_wallet_income_detail, mListDatas) {
                override fun convert(holder: ViewHolder, item: WithdrawalsListBean, position: Int) {
                    // The amount in value goes through ConvertUtils.fen2yuan before it is put into
                    // price_format_with_reduce.
                    holder.setText(R.id.withdrawals_desc, getString(R.string.price_format_with_reduce, ConvertUtils.fen2yuan(item.value)))
                    holder.setText(R.id.withdrawals_account, item.account)
                    holder.setText(R.id.withdrawals_time, item.created_at)
                    // status is clamped to 0..2 before indexing withdraw_status, so 5 shows entry
                    // 2 and -1 shows entry 0. The array needs at least three entries.
                    holder.setText(R.id.withdrawals_status_tip, resources.getStringArray(R.array.withdraw_status)[item.status.coerceIn(0, 2)])
                }
            }

    /**
     * This page sets up neither a toolbar nor status bar space.
     */
    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = false
}
