/*
 * The list type, keyword and creator id come from the arguments written by newInstance, and the
 * presenter reads them through the View members. initView injects the presenter after the base
 * setup. Each row shows a title and author and opens the question detail with that row's id.
 */
package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * A list of questions: newest, hottest, searched, the user's favorites or one user's (see
 * QAListContract.View.currenType).
 */
open class QAListFragment : TSListFragment<QAListContract.Presenter, QABean>(), QAListContract.View {

    companion object {
        const val BUNDLE_TYPE = "qa_list_type"
        const val BUNDLE_KEY_WORDS = "qa_list_key_words"
        const val BUNDLE_CREATOR_ID = "qa_list_creator_id"

        /**
         * keyWords is stored even when null, but creatorId only when given, so creatorId() can
         * tell a missing id from 0.
         */
        fun newInstance(type: Int, keyWords: String? = null, creatorId: Long? = null): QAListFragment {
            val fragment = QAListFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_TYPE, type)
            bundle.putString(BUNDLE_KEY_WORDS, keyWords)
            creatorId?.let { bundle.putLong(BUNDLE_CREATOR_ID, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mQAListPresenter: QAListPresenter

    /**
     * With no arguments or no type key the type is 0, the newest list.
     */
    override val currenType: Int
        get() = arguments?.getInt(BUNDLE_TYPE) ?: 0

    override val currenKeyWords: String?
        get() = arguments?.getString(BUNDLE_KEY_WORDS)

    override fun creatorId(): Long? {
        val arguments = arguments
        // The containsKey check matters because getLong returns 0 for a missing key.
        return if (arguments != null && arguments.containsKey(BUNDLE_CREATOR_ID)) arguments.getLong(BUNDLE_CREATOR_ID) else null
    }

    override fun initView(rootView: View) {
        // The base setup runs first and the presenter is injected afterwards.
        super.initView(rootView)
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerQAListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qAListPresenterModule(QAListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getAdapter(): CommonAdapter<QABean> {
        // The adapter shares mListDatas, so pages the base list loads show up in the rows.
        return object : CommonAdapter<QABean>(requireContext(), R.layout.item_qa_list, mListDatas) {
            override fun convert(holder: ViewHolder, qa: QABean, position: Int) {
                holder.setText(R.id.tv_qa_title, qa.title)
                holder.setText(R.id.tv_qa_author, qa.author?.name)
                // The listener is set again on each bind, so a recycled row opens its current
                // question.
                holder.convertView.setOnClickListener { QADetailActivity.start(mActivity, qa.id) }
            }
        }
    }

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * Pages of the tabs load once they are shown.
     */
    override fun isLayzLoad(): Boolean = true
}
