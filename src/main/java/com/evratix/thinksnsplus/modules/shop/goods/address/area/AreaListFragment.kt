/*
 * Walks the user down one area level at a time (province, then city, then district) and returns
 * the picked names to the calling activity. Each tap appends the tapped name to picked and either
 * asks the presenter for the next level or ends the picking. The presenter reads the picks back
 * through getProvince and getCity. The picking also ends past lastLevel or when a level below a
 * pick comes back empty, and then the names go into the address and the activity finishes with
 * RESULT_OK. Back removes the last pick and reloads the level above; with nothing picked it
 * finishes without a result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * One level of areas at a time; a tap goes one level down, and the last level (or one with no
 * areas under it) gives the picked areas back.
 */
class AreaListFragment : TSListFragment<AreaListContract.Presenter, LocationBean>(), AreaListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Filled by the component that initView builds before anything else runs.
     */
    @Inject
    lateinit var areaListPresenter: AreaListPresenter

    /**
     * Names picked so far: index 0 province, 1 city, 2 district. Its size is the level being
     * listed.
     */
    private val picked = mutableListOf<String>()
    /**
     * Stays 2 (district) unless the arguments give a level; 0 ends the picking right after the
     * province.
     */
    private var lastLevel = 2
    /**
     * An address passed in the arguments is filled in and returned with its other fields kept;
     * otherwise this empty bean is used.
     */
    private var address = GoodsAddressBean()

    override fun initView(rootView: View) {
        DaggerAreaListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(AreaListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        arguments?.let {
            lastLevel = it.getInt(AreaListActivity.KEY_LEVEL, 2)
            it.getParcelable<GoodsAddressBean>(KEY_ADDRESS)?.let { given -> address = given }
        }
    }

    override fun setCenterTitle(): String = getString(R.string.choose_goods_address_area)

    override fun setUseStatusView(): Boolean = false

    override fun isLoadingMoreEnable(): Boolean = false

    override fun getProvince(): String? = picked.getOrNull(0)

    override fun getCity(): String? = picked.getOrNull(1)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<LocationBean>(mActivity, R.layout.item_area, mListDatas) {
            override fun convert(holder: ViewHolder, data: LocationBean, position: Int) {
                holder.setText(R.id.tv_area_name, data.name)
            }
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * An empty level below a picked area ends the picking.
     */
    override fun onNetResponseSuccess(data: List<LocationBean>, isLoadMore: Boolean) {
        // The isNotEmpty check means an empty province list does not return an address with every
        // area null.
        if (data.isEmpty() && picked.isNotEmpty()) {
            returnAreas()
            return
        }
        super.onNetResponseSuccess(data, isLoadMore)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        picked.add(mListDatas[position].name)
        // Example: with lastLevel 1, tapping a province makes size 1, so cities load. Tapping a
        // city makes size 2 > 1, so province and city return. The > 2 check stops after a district
        // whatever lastLevel says.
        if (picked.size > lastLevel || picked.size > 2) {
            returnAreas()
        } else {
            requestNetData(DEFAULT_PAGE_MAX_ID, false)
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    /**
     * Back goes up one level; at the provinces it leaves without a result.
     */
    override fun onBackPressed(): Boolean {
        if (picked.isEmpty()) {
            mActivity.finish()
        } else {
            // Dropping the last pick makes the presenter list that area's level again.
            picked.removeAt(picked.size - 1)
            requestNetData(DEFAULT_PAGE_MAX_ID, false)
        }
        // Always true, since the activity's back key goes only here.
        return true
    }

    private fun returnAreas() {
        // Levels not reached are written as null, so ending at the city clears any county the
        // given address had.
        address.province = picked.getOrNull(0)
        address.city = picked.getOrNull(1)
        address.county = picked.getOrNull(2)
        val bundle = Bundle()
        bundle.putParcelable(KEY_ADDRESS, address)
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
    }

    companion object {
        /**
         * Used both to read the address from the arguments and to return it in the result.
         */
        const val KEY_ADDRESS = "bundle_goods_address"

        fun newInstance(bundle: Bundle?): AreaListFragment {
            val fragment = AreaListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
