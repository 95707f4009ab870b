/*
 * Looks up a typed address with the AMap geocoder and lists the places it returns; tapping one
 * sends it back to the calling screen. mPlaces is the single list shared by the adapter, the click
 * handler and onGeocodeSearched, which refills it each time a result arrives. choose packs the
 * place into a ChatLocationBean, sets it as the activity result with RESULT_OK and closes the
 * activity.
 */
package com.evratix.thinksnsplus.modules.chat.location.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ChatLocationBean
import com.jakewharton.rxbinding.widget.RxTextView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A typed address is looked up with the geocoder; a tapped place found goes back to the caller.
 */
class SendLocationFragment : TSFragment<IBasePresenter>(), GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Filled only by onGeocodeSearched. The adapter holds this same list, so it must be changed in
     * place.
     */
    private val mPlaces = arrayListOf<GeocodeAddress>()

    private var mAdapter: CommonAdapter<GeocodeAddress>? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_send_location

    /**
     * The title comes from the extra set by startForResult and is blank when that extra is absent.
     */
    override fun setCenterTitle(): String = arguments?.getString(SendLocationActivity.BUNDLE_TITLE) ?: ""

    override fun initView(rootView: View) {
        super.initView(rootView)
        val adapter = object : CommonAdapter<GeocodeAddress>(mActivity, R.layout.item_location_recomment, mPlaces) {
            override fun convert(holder: ViewHolder, place: GeocodeAddress, position: Int) {
                // A place without a formatted address shows the text of its coordinates instead.
                holder.setText(R.id.tv_location_name, place.formatAddress ?: place.latLonPoint.toString())
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The position indexes mPlaces directly, which matches the rows because the
                // adapter draws from the same list.
                choose(mPlaces[position])
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
        mAdapter = adapter
        val list = rootView.findViewById<RecyclerView>(R.id.rv_location_result)!!
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = adapter
        val keyword = rootView.findViewById<EditText>(R.id.et_location_keyword)!!
        RxTextView.editorActionEvents(keyword).subscribe {
            // An empty address is not looked up.
            if (it.actionId() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(keyword.text.toString().trim())) {
                // Each search builds a new GeocodeSearch with this fragment as its listener; the
                // query passes null for the city.
                val search = GeocodeSearch(mActivity)
                search.setOnGeocodeSearchListener(this)
                search.getFromLocationNameAsyn(GeocodeQuery(keyword.text.toString().trim(), null))
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // Cleared first, so a failed search or a null result leaves the list empty instead of
        // showing the previous results.
        mPlaces.clear()
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            mPlaces.addAll(result.geocodeAddressList)
        }
        mAdapter?.notifyDataSetChanged()
        // If the view is gone when the answer arrives, the ?. chain skips the empty-state update.
        view?.findViewById<TextView>(R.id.tv_location_empty)?.visibility =
                if (mPlaces.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
    }

    private fun choose(place: GeocodeAddress) {
        // The first constructor argument is null; the rest come from the geocoded place and its
        // latitude and longitude.
        val location = ChatLocationBean(null, place.formatAddress, place.province, place.city, place.district,
                place.latLonPoint.latitude, place.latLonPoint.longitude)
        val data = Intent()
        // The cast selects the Parcelable overload of putExtra.
        data.putExtra(SendLocationActivity.BUNDLE_LOCATION_BEAN, location as Parcelable)
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    companion object {
        fun newInstance(args: Bundle?): SendLocationFragment {
            val fragment = SendLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
