/*
 * Article screen. initData asks the presenter for the article, and showInfo fills the title and
 * text and keeps the bean. The collect label mirrors the bean's collected flag. A tap on the label
 * hands the kept bean to the presenter, which flips the flag and calls showCollect back.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

class InfoDetailFragment : TSFragment<InfoDetailContract.Presenter>(), InfoDetailContract.View {

    companion object {
        const val BUNDLE_INFO_ID = "info_id"

        fun newInstance(infoId: Long): InfoDetailFragment {
            val fragment = InfoDetailFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_INFO_ID, infoId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var info: InfoBean? = null
    private lateinit var collectView: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_info_detail

    override fun setCenterTitle(): String = getString(R.string.info_detail_title)

    override fun initView(rootView: View) {
        collectView = rootView.findViewById<TextView>(R.id.tv_info_collect)!!
        // A tap before an article has loaded does nothing, because info is still null.
        collectView.setOnClickListener { info?.let { mPresenter.handleCollect(it) } }
    }

    override fun initData() {
        mPresenter.getInfo()
    }

    /**
     * Returns 0 when there are no arguments.
     */
    override fun getInfoId(): Long = arguments?.getLong(BUNDLE_INFO_ID) ?: 0

    override fun showInfo(info: InfoBean) {
        this.info = info
        view?.findViewById<TextView>(R.id.tv_info_title)?.text = info.title
        view?.findViewById<TextView>(R.id.tv_info_content)?.text = info.content
        showCollect(info.isHasCollect)
    }

    override fun showCollect(collected: Boolean) {
        // The text and the selected state change together, so the label's look follows the flag.
        collectView.setText(if (collected) R.string.info_collected else R.string.info_collect)
        collectView.isSelected = collected
    }
}
