/*
 * Lets the user choose an area and type a detail address, then returns both to the caller as a
 * GoodsAddressBean parcel under "bundle_goods_address". The area comes from AreaListActivity. A
 * place comes from SendLocationActivity once location permission is granted. Both replies arrive
 * in onActivityResult, told apart by request code, and change the shared address bean, after which
 * updateAddressText redraws the area label. initData prefills the fields from the arguments. Views
 * are looked up through a small cache that onDestroyView empties, so a recreated view never gets
 * stale references.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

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
     * This bean is changed by both pickers and read on confirm. initView makes it non-null before
     * any click can arrive.
     */
    var address: GoodsAddressBean? = null
    override fun setCenterTitle(): String = getString(R.string.activities_address)

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun setRightTitle(): String = getString(R.string.determine)

    /**
     * The checks read the text in the views, not the bean, so text prefilled from the arguments
     * passes them. The result goes on the activity's own launching intent, so its original extras,
     * such as bundle_request_code, go back to the caller too.
     */
    override fun setRightClick() {// 确定选择地址
        if ((getCachedView(R.id.tv_address) as TextView).text.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_area_tip));
            return;
        }

        if ((getCachedView(R.id.et_detail_address) as EditText).text.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_des_tip));
            return;
        }

        address?.apply {
            detail = (getCachedView(R.id.et_detail_address) as EditText).text.toString()
            val intent: Intent = mActivity.intent
            val b = Bundle()
            b.putParcelable("bundle_goods_address", address)
            intent.putExtras(b)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }
    }

    /**
     * Finishing without setResult returns RESULT_CANCELED to the caller, and returning true marks
     * the press as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true

    }
    override fun initView(rootView: View) {
        // 点击事件添加
        bindClickListeners()
        if (address == null) {
            address = GoodsAddressBean()
        }
    }

    fun bindClickListeners() {
        // throttleFirst drops taps for one second after each accepted tap, so a double tap opens
        // only one screen.
        RxView.clicks(getCachedView(R.id.tv_address) as TextView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    openAreaList(it)
                }
        RxView.clicks(getCachedView(R.id.iv_locaite) as ImageView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    requestLocationPermission(it)
                }
    }


    /**
     * Sends the current bean, a level of 2 and the request code to AreaListActivity. Its reply
     * comes back through onActivityResult under areaRequestCode.
     */
    private fun openAreaList(v: Void?) {
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val b = Bundle()
        b.putParcelable("bundle_goods_address", address);
        b.putInt("bundle_current_level", 2)
        b.putInt("bundle_need_result_CODE", areaRequestCode);
        intent.putExtras(b)
        startActivityForResult(intent, areaRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty replies change nothing. After either branch the area label is redrawn
        // from the bean.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                areaRequestCode -> applyAddressFromIntent(data)
                locationRequestCode -> {
                    val bundle = data.extras
                    // A reply without a location parcel returns at once, so the label is not
                    // redrawn.
                    val location = bundle?.getParcelable<ChatLocationBean>("bundle_location_bean") ?: return
                    if (address == null) {
                        address = GoodsAddressBean()
                    } else {
                        address?.apply {
                            province = location.province
                            city = location.city
                            county = location.adress
                            latLonPoint = location.latLonPoint
                        }
                    }
                    // Snippet and title are joined with no separator. For example, snippet "Road
                    // 5" and title "Park" give "Road 5Park".
                    var des = ""
                    location.snippet?.let {
                        if (!it.isEmpty()) {
                            des = des + location.snippet
                        }
                    }
                    location.title?.let {
                        if (!it.isEmpty()) {
                            des = des + location.title
                        }
                    }
                    (getCachedView(R.id.et_detail_address) as EditText).apply {
                        setText(des)
                        // Putting the cursor at the end lets the user keep typing after the
                        // filled-in text.
                        setSelection(des.length)
                    }
                }
            }
            updateAddressText()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Runs with the view in place, so the cached lookups find the fields. Null or empty arguments
     * leave the fields as they are.
     */
    override fun initData() {
        val bundle = arguments
        val areaStr = bundle?.getString(ChooseActivitiesAddressActivity.areaKey)
        val addressStr = bundle?.getString(ChooseActivitiesAddressActivity.addressKey)
        areaStr?.apply {
            if (isNotEmpty()) {
                (getCachedView(R.id.tv_address) as TextView).text = areaStr
            }
        }
        addressStr?.apply {
            if (isNotEmpty()) {
                (getCachedView(R.id.et_detail_address) as EditText).apply {
                    setText(addressStr)
                    setSelection(addressStr.length)
                }
            }
        }
    }

    override fun usePermisson(): Boolean = true

    private fun requestLocationPermission(v: Void?) {
        mRxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(::onLocationPermissionResult)
    }

    /**
     * If permission is refused, only a warning is shown, and the address stays as it was.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            SendLocationActivity.startForResult(this, this.getString(R.string.choose_address), locationRequestCode)
        } else {
            showSnackWarningMessage(getString(R.string.please_open_location_permisssion))
        }
    }

    companion object {

        /**
         * These codes tell onActivityResult which picker is replying.
         */
        const val locationRequestCode = 102
        const val areaRequestCode = 1051
        fun newInstance(args: Bundle?): ChooseActivitiesAddressFragment {
            val fragment = ChooseActivitiesAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_activities_address

    private var views: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() = views.clear()
    /**
     * A hit returns the cached view. A miss searches the current view and caches the result only
     * if found, so the result is null before the view exists. Callers cast it, so they must run
     * while the view exists.
     */
    fun getCachedView(id: Int) = views[id] ?: let {
        val target = view?.findViewById<View>(id)
        if (target != null) views[id] = target
        target
    }

    /**
     * The new area is copied into the existing bean rather than replacing it, so the typed detail
     * is kept. latLonPoint is cleared so a coordinate from an earlier location pick does not stay
     * with the new area.
     */
    fun applyAddressFromIntent(intent: Intent?) {
        val bundle = intent?.extras
        val newAddress = bundle?.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
        if (address == null) {
            address = newAddress
        } else {
            address?.apply {
                province = newAddress.province
                city = newAddress.city
                county = newAddress.county
                postcode = newAddress.postcode
                latLonPoint = null
            }
        }
        updateAddressText()
    }

    /**
     * The parts are joined with no separators. For example, "Guangdong", "Shenzhen" and "Nanshan"
     * show as "GuangdongShenzhenNanshan".
     */
    fun updateAddressText() {
        (getCachedView(R.id.tv_address) as TextView).text = "${address?.province}${address?.city}${address?.county}"
    }

}
