/*
 * Shows a two-level place list in one RecyclerView. When mProvince is null, the rows are provinces
 * led by a whole-country row; otherwise they are that province's cities. loadAreas fetches the
 * level for the current mProvince and refills mRows. A tap either goes down a level, by setting
 * mProvince and reloading, or ends the screen with a LocationBean result, and back climbs one
 * level. mRows is the adapter's own list, so it is cleared and refilled in place rather than
 * replaced.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.LocationBean
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The whole country, then the provinces from the server; a tapped province lists its cities, and
 * a tapped city (or the whole country) is the choice.
 */
class LocationRecommentFragment : TSFragment<IBasePresenter>() {

    /**
     * The adapter holds this same list, so it must be changed in place, and click positions index
     * straight into it.
     */
    private val mRows = arrayListOf<String>()

    /**
     * Null at the province level; otherwise the name of the province whose cities are shown, also
     * sent to getAreas as the parent.
     */
    private var mProvince: String? = null

    private var mAdapter: CommonAdapter<String>? = null

    /**
     * Built on first use from the app component's service manager, since this screen has no
     * injected presenter.
     */
    private val mRepository by lazy {
        BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_location_recomment

    override fun setCenterTitle(): String = getString(R.string.choose_city)

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val adapter = object : CommonAdapter<String>(mActivity, R.layout.item_location_recomment, mRows) {
            override fun convert(holder: ViewHolder, name: String, position: Int) {
                holder.setText(R.id.tv_location_name, name)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                onRowClick(position)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
        mAdapter = adapter
        val list = rootView.findViewById<RecyclerView>(R.id.rv_location)!!
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = adapter
    }

    override fun initData() {
        loadAreas()
    }

    /**
     * The provinces, or the cities of the chosen province; the provinces start with the whole
     * country.
     */
    private fun loadAreas() {
        mRepository.getAreas(mProvince, null).subscribe(object : BaseSubscribeForV2<List<LocationBean>>() {
            override fun onSuccess(data: List<LocationBean>) {
                mRows.clear()
                // Only the province level gets the extra leading row, which shifts every province
                // down by one: the server's first province lands at position 1.
                if (mProvince == null) {
                    mRows.add(getString(R.string.nationwide))
                }
                mRows.addAll(data.map { it.name })
                mAdapter?.notifyDataSetChanged()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A failed city load leaves the province rows on screen, so resetting mProvince
                // keeps the tap logic in step with what is shown.
                mProvince = null
                showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                // Same reset on an exception, so the rows and mProvince agree again.
                mProvince = null
            }
        })
    }

    private fun onRowClick(position: Int) {
        when {
            // At the province level, row 0 is the whole-country row and is chosen at once.
            mProvince == null && position == 0 -> choose(LocationBean(""))
            mProvince == null -> {
                // Example: tapping position 3 of the province list picks the server's third
                // province, since row 0 is the whole country, and reloads with it as the parent.
                mProvince = mRows[position]
                loadAreas()
            }
            else -> choose(LocationBean(mRows[position]))
        }
    }

    private fun choose(location: LocationBean) {
        val data = Intent()
        // The cast selects the Parcelable overload of putExtra.
        data.putExtra("DATA", location as Parcelable)
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    /**
     * Back goes from the cities to the provinces, then leaves.
     */
    override fun onBackPressed(): Boolean {
        if (mProvince != null) {
            mProvince = null
            loadAreas()
        } else {
            mActivity.finish()
        }
        return true
    }
}
