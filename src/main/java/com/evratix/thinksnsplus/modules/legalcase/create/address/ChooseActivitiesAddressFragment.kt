/*
 * Lets the user pick an activity address as an area label plus a free-text detail line, and
 * returns it as a GoodsAddressBean. Launch arguments prefill both fields. The area can arrive as a
 * bean through handleAddressIntent, or come from a location picked after a permission request.
 * Both paths merge into goodsAddress and repaint the label through refreshAddressText. The confirm
 * button checks both fields, stores the detail text in goodsAddress and finishes with RESULT_OK.
 * Views are looked up once through getCachedView, and that cache is dropped along with the view
 * hierarchy.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ChatLocationBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import java.util.concurrent.TimeUnit

open class ChooseActivitiesAddressFragment : TSFragment<ChooseActivitiesAddressContract.Presenter>(), ChooseActivitiesAddressContract.View {

    /**
     * Accumulates the chosen area and is what the confirm step returns. It is created empty in
     * initView if nothing has set it yet.
     */
    private var goodsAddress: GoodsAddressBean? = null
    /**
     * Maps view ids to found views and is only valid while the current view hierarchy exists.
     */
    private val cachedViews = mutableMapOf<Int, View>()


    override fun initView(rootView: View) {
        bindClicks()

        if (goodsAddress == null) {
            goodsAddress = GoodsAddressBean()
        }
    }

    override fun initData() {
        val area = arguments?.getString(ChooseActivitiesAddressActivity.activityAreaKey)
        val address = arguments?.getString(ChooseActivitiesAddressActivity.activityAddressKey)
        // Missing or empty values leave the fields untouched, matching start, which only adds
        // non-empty extras.
        if (!area.isNullOrEmpty()) {
            (getCachedView(R.id.tv_address) as TextView).text = area
        }
        if (!address.isNullOrEmpty()) {
            val et = getCachedView(R.id.et_detail_address) as EditText
            et.setText(address)
            // Puts the cursor at the end of the prefilled text; for example, a 12-character
            // address puts the selection at 12.
            et.setSelection(address?.length ?: 0)
        }
    }

    fun bindClicks() {
        // After a tap, further taps within the next second are dropped, so the picker cannot be
        // opened twice in quick succession.
        RxView.clicks(getCachedView(R.id.tv_address) as TextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{ v -> openAreaList(v) }

        RxView.clicks(getCachedView(R.id.iv_locaite) as ImageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{ v -> requestLocationPermission(v) }
    }

    private fun requestLocationPermission(v: Void?) {
        // Runs the fine-location permission prompt. The location picker opens only when it is
        // granted; otherwise a warning is shown.
        mRxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe{ granted -> onLocationPermissionResult(granted) }
    }

    private fun onLocationPermissionResult(granted: Boolean?) {
        if (granted!!) {
            SendLocationActivity.startForResult(this@ChooseActivitiesAddressFragment,
                    getString(R.string.choose_address), requestCodeLocation)
        } else {
            showSnackWarningMessage(getString(R.string.please_open_location_permisssion))
        }
    }

    private fun openAreaList(v: Void?) {
        // Opens the area list with the current bean, level 2 and result code 1051, using
        // startActivity rather than starting it for a result. handleAddressIntent reads a bean
        // from any new intent the activity receives.
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", goodsAddress)
        bundle.putInt("bundle_current_level", 2)
        bundle.putInt("bundle_need_result_CODE", 1051)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored. Every other OK result refreshes
        // the area label, including results for request codes other than the location one.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == requestCodeLocation) {
                // A result without a location bean returns early and leaves the fields unchanged.
                val locationBean = data.extras?.getParcelable<ChatLocationBean>("bundle_location_bean") ?: return
                if (goodsAddress == null) {
                    goodsAddress = GoodsAddressBean()
                } else {
                    goodsAddress!!.province = locationBean!!.province
                    goodsAddress!!.city = locationBean!!.city
                    goodsAddress!!.county = locationBean!!.adress
                    goodsAddress!!.latLonPoint = locationBean!!.latLonPoint
                }
                // The detail text is the snippet followed by the title with no separator, and
                // either part is skipped when empty. For example, "5 Main St" and "Library" give
                // "5 Main StLibrary".
                var address = ""
                if (locationBean != null && !locationBean!!.getSnippet().isNullOrEmpty()) {
                    address += locationBean!!.getSnippet()
                }
                if (locationBean != null && !locationBean!!.getTitle().isNullOrEmpty()) {
                    address += locationBean!!.getTitle()
                }

                (getCachedView(R.id.et_detail_address) as EditText).let {
                    it.setText(address)
                    it.setSelection(address!!.length)
                }
            }

            refreshAddressText()

        }
    }

    fun handleAddressIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // Intents without a bean are ignored.
        val bean = intent.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
        if (goodsAddress == null) {
            goodsAddress = bean
        } else {
            goodsAddress!!.province = bean.province
            goodsAddress!!.city = bean.city
            goodsAddress!!.county = bean.county
            goodsAddress!!.postcode = bean.postcode
            goodsAddress!!.latLonPoint = null
        }
        refreshAddressText()
    }

    fun refreshAddressText() {
        // The label is province, city and county joined with no separator; for example, "A", "B"
        // and "C" give "ABC".
        val areaText = "${goodsAddress?.province}${goodsAddress?.city}${goodsAddress?.county}"
        (getCachedView(R.id.tv_address) as TextView).text = areaText
    }

    override fun onBackPressed(): Boolean {
        // Always finishes the activity and reports the press as handled, which ends the activity's
        // delegated back handling.
        mActivity.finish()
        return true
    }


    override fun setCenterTitle(): String = getString(R.string.activities_address)

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun setRightTitle(): String = getString(R.string.determine)

    override fun setRightClick() {
        // An empty area label is reported first, and only then is the detail field checked.
        val area = (getCachedView(R.id.tv_address) as TextView).text
        if (area.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_area_tip))
            return
        }
        val et = getCachedView(R.id.et_detail_address) as EditText
        val address = et.text
        if (address.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_des_tip))
            return
        }

        if (goodsAddress != null) {
            goodsAddress?.detail = et.text.toString()
            // The bean is put back into the activity's launching intent, so the result still
            // carries the request code and any prefill extras.
            val intent = mActivity.intent
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", goodsAddress)
            intent.putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_activities_address

    fun clearViewCache() {
        cachedViews.clear()
    }

    fun getCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        // Returns null before the fragment's view exists. Such misses are not cached, so a later
        // call can still find the view.
        val view = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here keeps views from a destroyed hierarchy from being returned after
        // the view is recreated.
        clearViewCache()
    }

    override fun usePermisson(): Boolean = true

    companion object {
        /**
         * Request code for the location picker, matched in onActivityResult.
         */
        const val requestCodeLocation = 102

        /**
         * The activity's launch extras become the arguments that initData reads.
         */
        fun newInstance(args: Bundle?): ChooseActivitiesAddressFragment {
            val fragment = ChooseActivitiesAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
