/*
 * Lists the parcels of one order and opens a parcel's detail when it is tapped. onCreate reads the
 * order from the arguments and builds the Dagger component with this fragment as the view. The
 * presenter then loads the parcels by that order's id into mListDatas, which the adapter shows.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * The parcels of one order; a row opens that parcel's traces.
 */
class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressInfoBean>(), LogisticListContract.View {

    @Inject
    lateinit var presenter: LogisticListPresenter

    private lateinit var goodsOrder: GoodsOrderBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields a fresh GoodsOrderBean, so goodsOrder is set before
        // getGoodsOrder can be called.
        goodsOrder = arguments?.getParcelable(EXTRA_GOODS_ORDER) ?: GoodsOrderBean()
        DaggerLogisticListPresenterComponent.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(LogisticListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getGoodsOrder(): GoodsOrderBean = goodsOrder

    override fun setCenterTitle(): String = getString(R.string.express_list_title)

    /**
     * The list loads in one request, with no further pages.
     */
    override fun isLoadingMoreEnable(): Boolean = false

    override fun getAdapter(): CommonAdapter<ExpressInfoBean> {
        // Reuses the company row layout, so its one text view holds both the company and the
        // number.
        val adapter = object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_express_company, mListDatas) {
            override fun convert(holder: ViewHolder, t: ExpressInfoBean, position: Int) {
                // Missing parts show as empty: a company named X with number 42 reads "X   42",
                // and no company gives "   42".
                holder.setText(R.id.tv_company_name, (t.company?.name ?: "") + "   " + (t.number ?: ""))
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The tapped parcel and its order go to the detail screen.
                LogisticListDetailActivity.start(requireContext(), mListDatas[position], goodsOrder)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
        })
        return adapter
    }

    companion object {
        const val EXTRA_GOODS_ORDER = "bundle_goods_order"

        /**
         * Takes the activity's extras unchanged, so the order must sit under EXTRA_GOODS_ORDER.
         */
        fun newInstance(bundle: Bundle?): LogisticListFragment {
            val fragment = LogisticListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
