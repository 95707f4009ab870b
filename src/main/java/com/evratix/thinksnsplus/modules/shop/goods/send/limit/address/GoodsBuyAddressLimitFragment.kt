/*
 * Lets the user choose which areas of a goods item are limited, and returns the choice in the
 * item's bean. Names move between two three-column grids, one over allAreas and one over
 * chosenAreas. initData reads area.json from the assets and fills both lists. A tap in either grid
 * moves that name to the other grid. The right title button writes chosenAreas into remote_areas
 * and finishes with RESULT_OK. Names are compared only after stripRegionSuffixes, so saved names
 * and listed names match.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_goods_buy_limit_address.*
import java.io.BufferedReader
import java.io.InputStreamReader
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GoodsBuyAddressLimitFragment : TSFragment<SendGoodsPresenter>() {

    companion object {

        fun newInstance(bunle: Bundle?): GoodsBuyAddressLimitFragment {
            val fragment = GoodsBuyAddressLimitFragment()
            fragment.arguments = bunle
            return fragment
        }
    }

    private lateinit var mSendGoodsBean: SendGoodsDataBean

    /**
     * These are the backing lists of the two adapters. The code edits them through addItem and
     * removeItem, or refills them and calls notifyDataSetChanged, so each list and its grid stay
     * in step. Both lists hold stripped names.
     */
    private val chosenAreas: ArrayList<String> = arrayListOf()
    private val allAreas: ArrayList<String> = arrayListOf()

    private lateinit var mChoosedAdapter: GoodsBuyAddressLimitAdapter
    private lateinit var mAllAdapter: GoodsBuyAddressLimitAdapter

    private var mLoadAreaSubscription: Subscription? = null

    override fun setRightClick() {
        // An empty choice is stored as null, not as an empty list. The saved names are the
        // stripped forms.
        mSendGoodsBean.remote_areas = if (chosenAreas.isEmpty()) null else chosenAreas
        // The updated bean replaces the extra in the activity's own launch intent, and that intent
        // becomes the result data, so the caller reads it under goodsBeanDataKey.
        mActivity.intent.putExtras(Bundle().apply {
            putParcelable(GoodsBuyAddressLimitActivity.goodsBeanDataKey, mSendGoodsBean)
        })

        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
        mActivity.finish()
    }

    override fun setRightTitle(): String = getString(R.string.determine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null Bundle is refused. A Bundle without the bean falls back to an empty bean, so
        // mSendGoodsBean is always set here.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        this.mSendGoodsBean = arguments!!.getParcelable<SendGoodsDataBean>(GoodsBuyAddressLimitActivity.goodsBeanDataKey)
                ?: SendGoodsDataBean()
    }

    override fun setCenterTitle(): String = getString(R.string.limit_goods_address)

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_buy_limit_address

    /**
     * The load callback calls notifyDataSetChanged on both lateinit adapters, so both grids have
     * to be built before it runs.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        initAllAddressList()
        initChosenAddressList()
    }

    override fun initData() {
        super.initData()
        loadAreaData()
    }

    private fun initAllAddressList() {
        mAllAdapter = GoodsBuyAddressLimitAdapter(context!!, allAreas)
        rv_all_address.adapter = mAllAdapter
        rv_all_address.layoutManager = createLayoutManager()
        rv_all_address.addItemDecoration(createItemDecoration())
        mAllAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The name is read from allAreas before removeItem shifts the list. If these two
                // lines were swapped, the code would take the following name, or go out of range
                // at the last position.
                mChoosedAdapter.addItem(allAreas[position])
                mAllAdapter.removeItem(position)
                updateChooseVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

        })
    }

    private fun updateChooseVisibility() {
        if (chosenAreas.isEmpty()) {
            tv_choosed_address.visibility = View.GONE
            v_goods_limit_address_line.visibility = View.GONE
        } else {
            tv_choosed_address.visibility = View.VISIBLE
            v_goods_limit_address_line.visibility = View.VISIBLE
        }
    }

    private fun initChosenAddressList() {
        mChoosedAdapter = GoodsBuyAddressLimitAdapter(context!!, chosenAreas, R.color.colorW3)
        rv_choosed_address.adapter = mChoosedAdapter
        rv_choosed_address.layoutManager = createLayoutManager()
        rv_choosed_address.addItemDecoration(createItemDecoration())
        mChoosedAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // A returned name goes in at index 0, so it shows at the top of the full grid, not
                // in its order from the file.
                mAllAdapter.addItem(chosenAreas[position], 0)
                mChoosedAdapter.removeItem(position)
                updateChooseVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

        })
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(mActivity, 3)

    private fun createItemDecoration(): RecyclerView.ItemDecoration = CircleGridDecoration(
            ConvertUtils.dp2px(mActivity, 8f),
            ConvertUtils.dp2px(mActivity, 16f), false)

    /**
     * 收集要去掉的province
     */
    private fun collectRemoteAreas(): ArrayList<String> {
        if (mSendGoodsBean.remote_areas == null) {
            return arrayListOf()
        }
        val removeAreas: ArrayList<String> = arrayListOf()
        // Each saved name is stripped so that it equals the form built by collectAreaNames. Names
        // already in chosenAreas are skipped.
        mSendGoodsBean.remote_areas?.forEach {
            var area = stripRegionSuffixes(it)
            if (!chosenAreas.contains(area)) {
                removeAreas.add(area)
            }
        }
        return removeAreas
    }

    private fun loadAreaData() {

        // observeOn(io) moves the asset read and parsing off the main thread. The lists are filled
        // and the adapters are notified back on the main thread. Any failure, such as a
        // missing asset or bad JSON, ends in the error snackbar.
        mLoadAreaSubscription = Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map { fileName ->
                    val areaJson = context!!.assets.open(fileName)
                    // use closes the reader, and through it the asset stream, even if Gson throws.
                    // The TypeToken gives Gson the generic List<BaseAddressBean> type.
                    val addressBeans: List<BaseAddressBean> = BufferedReader(InputStreamReader(areaJson)).use { reader ->
                        Gson().fromJson(reader, object : TypeToken<List<BaseAddressBean>>() {}.getType())
                    }
                    addressBeans
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressBeans ->
                    chosenAreas.clear()
                    // chosenAreas has to be filled before allAreas, because collectAreaNames
                    // leaves out every chosen name. In the other order, a saved area would show in
                    // both grids.
                    chosenAreas.addAll(collectRemoteAreas())
                    allAreas.clear()
                    allAreas.addAll(collectAreaNames(addressBeans))
                    mAllAdapter.notifyDataSetChanged()
                    mChoosedAdapter.notifyDataSetChanged()
                    updateChooseVisibility()
                }, {
                    // The success handler is skipped, so both lists keep their earlier contents,
                    // which are empty on a first load.
                    showSnackErrorMessage(getString(R.string.prase_local_area_file_fail))
                })
    }

    /**
     * 去除 省，市，自治区等后缀
     *
     * @param [provincesParam] 地区
     * @return String
     */
    private fun stripRegionSuffixes(provincesParam: String): String {
        // replace removes a suffix wherever it occurs, not only at the end. The specific
        // autonomous-region strings are removed before the generic one. If the generic text is
        // part of them, removing it first would leave their leading part behind.
        return provincesParam.replace(getString(R.string.province), "")
                .replace(getString(R.string.city_prase), "")
                .replace(getString(R.string.zhuang_autonomous_region), "")
                .replace(getString(R.string.hui_autonomous_region), "")
                .replace(getString(R.string.uygur_autonomous_region), "")
                .replace(getString(R.string.autonomous_region), "")
    }

    /**
     * [addressBeans] 地区
     * @return <String>
     */
    private fun collectAreaNames(addressBeans: List<BaseAddressBean>): ArrayList<String> {
        val areas: ArrayList<String> = arrayListOf()
        addressBeans.forEach {
            var cutString = stripRegionSuffixes(it.name)
            // Any name equal to a chosen one is left out, so each area appears in only one grid.
            if (!chosenAreas.contains(cutString)) {
                areas.add(cutString)
            }
        }
        return areas
    }

    override fun onDestroyView() {
        // This cancels a pending load, so its main-thread callback, which touches the views,
        // cannot run after they are destroyed.
        mLoadAreaSubscription?.unsubscribe()
        super.onDestroyView()
    }
}
