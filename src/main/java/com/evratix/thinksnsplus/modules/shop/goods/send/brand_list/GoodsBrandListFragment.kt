/*
 * Shows a searchable list of brands and lets the user pick at most one, returning it to the
 * launching activity. Typing in the toolbar field stores the keyword and reloads from the first
 * page. The presenter then reads that keyword back through getKeyWords. The current pick comes
 * first from the launch arguments, is toggled by item clicks and is read by the adapter on each
 * bind. The toolbar's right button ends the screen with the pick as the result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

open class GoodsBrandListFragment : TSListFragment<GoodsBrandListContract.Presenter, BrandBean>(), GoodsBrandListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    private var keyWords: String? = null

    /**
     * Null means no brand is picked. It is seeded from the arguments in onCreate, before any row
     * is bound, and is what confirmChoose returns.
     */
    private var chooseData: BrandBean? = null


    @Inject
    lateinit var mGoodsBrandListPresenter:GoodsBrandListPresenter


    override fun getKeyWords(): String? = keyWords

    override fun getChooseData(): BrandBean? = chooseData

    override fun initView(rootView: View) {
        super.initView(rootView)
        DaggerGoodsBrandListPresenterComponent
                .builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(GoodsBrandListPresenterModule(this))
                .build()
                .inject(this)

        // Each text change searches, so the list follows the last word typed.
        RxTextView.afterTextChangeEvents(view?.findViewById<View>(R.id.et_toolbar_center) as EditText)
                .subscribe {
                    keyWords = it.editable().toString()
                    // Passing DEFAULT_PAGE_MAX_ID with isLoadMore false makes the presenter ask
                    // from offset zero, so a new keyword replaces the list instead of appending to
                    // it.
                    requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
                }
    }

    /**
     * The activity calls this in place of its default back handling, so returning true marks the
     * press as handled here; what happens next depends on setLeftClick.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chooseData = it.getParcelable(GoodsBrandListActivity.BUNDLE_EDIT_GOODS_BRAND_DATA)
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Clicking the brand already picked clears the pick, and any other brand replaces it. Ids
        // are compared, so a fresh copy of the same brand from a new search still counts as
        // picked.
        if (chooseData?.id==mListDatas[position].id) chooseData=null
        else chooseData = mListDatas[position]
        refreshData()
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setCenterTitle(): String = getString(R.string.choose_brand)

    override fun setRightTitle(): String = getString(R.string.determine)

    override fun setRightClick() {
        confirmChoose()
    }

    override fun getToolBarLayoutId(): Int {
        return R.layout.toolbar_goods_brand
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun getAdapter(): CommonAdapter<BrandBean> {
        val adapter = GoodsBrandListAdapter(context!!, mListDatas, this)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    fun confirmChoose() {
        // The activity's own launch intent is reused as the result. The key is written even when
        // the pick is null, so the caller receives it with no brand after the choice was cleared.
        mActivity.intent.apply {
            var bundle = Bundle()
            bundle.putParcelable(GoodsBrandListActivity.BUNDLE_EDIT_GOODS_BRAND_DATA, chooseData)
            this.putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, this)
            mActivity.finish()
        }
    }



    companion object {
        fun newInstance(bundle: Bundle?): GoodsBrandListFragment {
            val fragment = GoodsBrandListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun sethasFixedSize(): Boolean = true

    override fun showToolBarDivider(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
