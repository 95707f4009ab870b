/*
 * Search screen for picking an express company. The presenter hands over a hot list through
 * setHotCompanyList(). Each text change then either shows that hot list (empty query) or asks for
 * a fresh first page (non-empty query). Tapping a row posts the company on the EventBus under a
 * tag and finishes the activity, so the caller gets the choice by subscribing to that tag.
 * Load-more is allowed only while a query is typed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_company.*
import org.simple.eventbus.EventBus

class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View, MultiItemTypeAdapter.OnItemClickListener {


    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter

    /**
     * 热门快递公司列表，搜索词为空时展示
     */
    internal var hotCompanyList: List<ExpressCompany>? = null

    override fun setEmptView(): Int {
        return R.mipmap.img_default_search
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_company
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun initView(rootView: View) {
        // Injection runs before super.initView so the presenter field is set before base setup.
        // Search listeners are bound last, once the views exist.
        DaggerCompanyListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCompanyListPresenterModule(CompanyListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        bindSearchListeners()
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun onNetResponseSuccess(data: List<ExpressCompany>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Sets pull-to-refresh back to isRefreshEnable() after every result, including the hot
        // list replayed from onSearchTextChanged.
        mRefreshlayout.setEnableRefresh(isRefreshEnable())
    }

    override fun getSearchKeyWords(): String {
        return fragment_info_search_edittext.text.toString()
    }

    override fun isLoadingMoreEnable(): Boolean {
        // Matches the presenter, which uses the list size as an offset only when the query is
        // non-empty; an empty query shows the hot list, which does not page.
        return !TextUtils.isEmpty(fragment_info_search_edittext.text)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Subscribers must use the same tag string to get the chosen company.
        EventBus.getDefault().post(mListDatas[position], "event_get_choose_company")
        activity?.finish()
    }

    private fun bindSearchListeners() {
        // throttleFirst drops repeat taps within one second, and the subscription ends with the
        // fragment lifecycle.
        RxView.clicks(fragment_info_search_cancle).throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>()).subscribe { onSearchCancelClicked(it) }
        RxTextView.textChanges(fragment_info_search_edittext).subscribe { onSearchTextChanged(it) }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSearchTextChanged(charSequence: CharSequence) {
        // Load-more is updated on every keystroke, before the list content changes.
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable)
        // Typing "s" calls requestNetData(0L, false), and the 0 forces the presenter to start at
        // offset 0. Deleting back to "" shows the hot list again as a fresh, non-load-more result.
        if (charSequence.isEmpty()) {
            if (hotCompanyList != null) {
                onNetResponseSuccess(hotCompanyList!!, false)
            }
        }
        if (charSequence.isNotEmpty()) {
            (mPresenter as CompanyListContract.Presenter).requestNetData(0L, false)
        }
    }

    private fun onSearchCancelClicked(v: Void) {
        activity!!.finish()
    }

    override fun setHotCompanyList(expressCompanys: List<ExpressCompany>) {
        hotCompanyList = expressCompanys
    }

    override fun getAdapter(): CommonAdapter<ExpressCompany> {
        val adapter = ExpressCompanyAdapter(context, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    companion object {

        /**
         * Sent by the presenter as the type argument only when the query is empty.
         */
        const val DEFAULT_PAGE_NUM = 1
        /**
         * Sort clause passed to the repository for every company request.
         */
        const val ORDER_BY_USAGES_DESC = "usages_count desc"
        fun newInstance(bundle: Bundle?): CompanyListFragment {
            val fragment = CompanyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
