/*
 * One pager page of news. The type in the arguments chooses either a category or the collected
 * news, and the base list fragment drives loading through the injected presenter. initView injects
 * the presenter right after the base view setup. Each row opens the article screen. The banner
 * header is added at most once per view and is stopped when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * A page of news: of one category, with the banner on top, or the news the user collected.
 */
class InfoListFragment : TSListFragment<InfoListContract.Presenter, InfoBean>(), InfoListContract.View,
        InfoBannerHeader.InfoBannerHeadlerClickEvent {

    companion object {
        const val BUNDLE_INFO_TYPE = "info_type"

        /** The news the user collected. */
        const val TYPE_COLLECT = -3L

        fun newInstance(type: Long): InfoListFragment {
            val fragment = InfoListFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_INFO_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mInfoListPresenter: InfoListPresenter

    private var bannerHeader: InfoBannerHeader? = null

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The component binds this fragment as the list view, so the presenter it injects reports
        // back here.
        DaggerInfoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoListPresenterModule(InfoListPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns 0 when there are no arguments. TYPE_COLLECT and category ids share this one value.
     */
    override fun getInfoType(): Long = arguments?.getLong(BUNDLE_INFO_TYPE) ?: 0

    /**
     * The banner is added once, above the rows; an empty advert list shows none.
     */
    override fun showBanner(adverts: List<RealAdvertListBean>) {
        if (bannerHeader != null || adverts.isEmpty()) {
            return
        }
        // bannerHeader is reset in onDestroyView, so a recreated view can build the banner again.
        bannerHeader = InfoBannerHeader(mActivity, adverts, this)
        mHeaderAndFooterWrapper.addHeaderView(bannerHeader!!.getBannerView())
        mHeaderAndFooterWrapper.notifyDataSetChanged()
        // The banner starts only after its view has been attached as a header.
        bannerHeader!!.startBanner()
    }

    override fun headClick(link: String, title: String) {
        RealAdvertListBean.handleAdervtClick(mActivity, link, title)
    }

    override fun getAdapter(): CommonAdapter<InfoBean> {
        return object : CommonAdapter<InfoBean>(requireContext(), R.layout.item_info_list, mListDatas) {
            /**
             * Each row binds the title and the subject, and a tap opens the detail screen with
             * that row's id.
             */
            override fun convert(holder: ViewHolder, info: InfoBean, position: Int) {
                holder.setText(R.id.tv_info_title, info.title)
                holder.setText(R.id.tv_info_subject, info.subject)
                holder.convertView.setOnClickListener { InfoDetailActivity.start(mActivity, info.id) }
            }
        }
    }

    override fun onDestroyView() {
        // The banner is stopped and dropped before the view goes away, so a later showBanner
        // builds a new header for the new view.
        bannerHeader?.stopBanner()
        bannerHeader = null
        super.onDestroyView()
    }

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * Pages of the tabs load once they are shown.
     */
    override fun isLayzLoad(): Boolean = true
}
