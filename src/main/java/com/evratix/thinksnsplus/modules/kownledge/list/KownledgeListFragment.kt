package com.evratix.thinksnsplus.modules.kownledge.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import androidx.recyclerview.widget.RecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * A page of knowledge: of one category (all of them for the "all" entry), of the searched words,
 * or the knowledge the user collected.
 */
class KownledgeListFragment : TSListFragment<KownledgeListContract.Presenter, KownledgeBean>(),
        KownledgeListContract.View {

    companion object {
        const val BUNDLE_CATEGORY_ID = "bundle_category_id"
        const val BUNDLE_LIST_TYPE = "bundle_list_type"

        /** The knowledge of the category. */
        const val TYPE_CATEGORY = 0
        /** The knowledge the user collected; the category is not used. */
        const val TYPE_COLLECT = 2
        /** The knowledge of the category whose title holds the searched words. */
        const val TYPE_SEARCH = 3

        fun newInstance(category: KownCategorysBean?, type: Int = TYPE_CATEGORY): KownledgeListFragment {
            val fragment = KownledgeListFragment()
            val bundle = Bundle()
            // The "all" entry has no id: no id lists every category.
            category?.id?.let { bundle.putLong(BUNDLE_CATEGORY_ID, it) }
            bundle.putInt(BUNDLE_LIST_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Rows of knowledge: cover, title and price (the points it costs with the points' name,
         * or free). A row opens the knowledge's detail.
         */
        fun createAdapter(context: Context, datas: List<KownledgeBean>, goldName: () -> String?): CommonAdapter<KownledgeBean> {
            val adapter = object : CommonAdapter<KownledgeBean>(context, R.layout.item_kownledge_list, datas) {
                override fun convert(holder: ViewHolder, kownledge: KownledgeBean, position: Int) {
                    holder.setText(R.id.tv_kownledge_title, kownledge.title)
                    holder.setText(R.id.tv_kownledge_price, if (kownledge.score > 0)
                        ShopUtils.convertDisplayPriceWithColorForKownledge(context, kownledge.score, goldName(),
                                R.color.colorAccent, R.color.normal_for_assist_text)
                    else context.getString(R.string.kownledge_list_free))
                    val size = context.resources.getDimensionPixelSize(R.dimen.kownledge_list_cover_width)
                    ImageUtils.loadImageDefault(holder.getView<ImageView>(R.id.iv_kownledge_cover),
                            ImageUtils.getImageResizeUrl(kownledge.cover, size, size, 100))
                }
            }
            adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    KownledgeDetailContainerActivity.start(context, datas[position])
                }

                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
            })
            return adapter
        }
    }

    @Inject
    lateinit var mKownledgeListPresenter: KownledgeListPresenter

    private var mKeyWords: String? = null

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The presenter gives itself to this view once built, before initData loads the first page.
        DaggerKownledgeListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownledgeListPresenterModule(KownledgeListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getCategoryId(): Long? {
        val arguments = arguments
        return if (arguments != null && arguments.containsKey(BUNDLE_CATEGORY_ID)) arguments.getLong(BUNDLE_CATEGORY_ID) else null
    }

    override fun getKeyWords(): String? = mKeyWords

    override fun getListType(): Int = arguments?.getInt(BUNDLE_LIST_TYPE, TYPE_CATEGORY) ?: TYPE_CATEGORY

    /**
     * Before the view exists the words are kept for the first load; after, the list reloads with them.
     */
    override fun doSearch(keyWords: String) {
        mKeyWords = keyWords
        if (mPresenter != null && mRvList != null) {
            requestNetData(DEFAULT_PAGE_MAX_ID, false)
        }
    }

    override fun getAdapter(): CommonAdapter<KownledgeBean> {
        return createAdapter(requireContext(), mListDatas) { mPresenter?.getGoldName() }
    }

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    /**
     * Pages of the tabs load once they are shown.
     */
    override fun isLayzLoad(): Boolean = true
}
