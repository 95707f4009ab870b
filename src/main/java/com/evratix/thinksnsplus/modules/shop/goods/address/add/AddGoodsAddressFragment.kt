/*
 * Edits one GoodsAddressBean in place. initView takes the bean from the arguments or keeps a blank
 * one, and initData copies it into the fields. The area picker writes province, city and county
 * back into the bean. The right title button copies the fields in, checks them and asks the
 * presenter to save. The presenter answers through onAddressSaved, onAddressDeleted or
 * onRequestFailed; the first two set RESULT_OK with the address or the deleted id and then close
 * the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import kotlinx.android.synthetic.main.fragment_add_goods_address.*

/**
 * The address form: name, phone, area (from the area picker), detail and whether it is the
 * default. Its result carries the saved address, or the id of the deleted one.
 */
class AddGoodsAddressFragment : TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View {

    private var address = GoodsAddressBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_add_goods_address

    // The title follows the arguments, not the current bean: if no address was passed, the form is
    // adding one.
    override fun setCenterTitle(): String = getString(
            if (arguments?.getParcelable<GoodsAddressBean>(KEY_ADDRESS) == null) R.string.add_goods_address else R.string.edit_goods_address)

    override fun setRightTitle(): String = getString(R.string.save_goods_address)

    override fun setUseStatusView(): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        arguments?.getParcelable<GoodsAddressBean>(KEY_ADDRESS)?.let { address = it }
    }

    override fun initData() {
        et_name.setText(address.name)
        et_phone.setText(address.phone)
        et_detail.setText(address.detail)
        cb_default.isChecked = address.isIs_default
        showArea()
        tv_area.setOnClickListener {
            val intent = Intent(mActivity, AreaListActivity::class.java)
            val bundle = Bundle()
            // The picker gets the current address under KEY_ADDRESS and answers under the same
            // key, which onActivityResult reads.
            bundle.putParcelable(KEY_ADDRESS, address)
            bundle.putInt(AreaListActivity.KEY_LEVEL, 2)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_AREA)
        }
        // Id 0 is a new address, so there is nothing to delete and the button is hidden.
        bt_delete.visibility = if (address.id == 0) View.GONE else View.VISIBLE
        bt_delete.setOnClickListener { mPresenter.deleteAddress(address) }
    }

    private fun showArea() {
        // Example: province "A", city "B" and county null give "A B"; when all three are null the
        // string is empty and the hint is shown.
        val area = listOfNotNull(address.province, address.city, address.county).joinToString(" ")
        tv_area.text = if (area.isEmpty()) getString(R.string.choose_goods_address_area) else area
    }

    /**
     * Saves after checking that nothing needed is empty.
     */
    override fun setRightClick() {
        // The fields are written into the bean before the checks, so the bean keeps the typed
        // values even when a check fails.
        address.name = et_name.text.toString().trim()
        address.phone = et_phone.text.toString().trim()
        address.detail = et_detail.text.toString().trim()
        address.isIs_default = cb_default.isChecked
        // The first empty field in this order picks the message, and 0 means nothing is missing.
        val missing = when {
            address.name.isEmpty() -> R.string.goods_address_name_empty
            address.phone.isEmpty() -> R.string.goods_address_phone_empty
            // Only the province stands for the area; city and county are not checked.
            address.province.isNullOrEmpty() -> R.string.goods_address_area_empty
            address.detail.isEmpty() -> R.string.goods_address_detail_empty
            else -> 0
        }
        if (missing != 0) {
            showSnackErrorMessage(getString(missing))
            return
        }
        mPresenter.saveAddress(address)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.extras?.getParcelable<GoodsAddressBean>(KEY_ADDRESS)
        // A cancelled pick, another request code or an answer without an address leaves the area
        // as it was.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK && picked != null) {
            address.province = picked.province
            address.city = picked.city
            address.county = picked.county
            showArea()
        }
    }

    override fun onAddressSaved(address: GoodsAddressBean) {
        val bundle = Bundle()
        bundle.putParcelable(KEY_ADDRESS, address)
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
    }

    override fun onAddressDeleted(id: Int) {
        val bundle = Bundle()
        // A deletion returns only the id, under its own key, so the caller can tell it apart from
        // a saved address under KEY_ADDRESS.
        bundle.putInt("bundle_goods_address_delete_id", id)
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
    }

    override fun onRequestFailed(message: String?) {
        // A null message falls back to the generic save-failed text.
        showSnackErrorMessage(message ?: getString(R.string.goods_address_save_failed))
    }

    companion object {
        const val KEY_ADDRESS = "bundle_goods_address"
        /**
         * onActivityResult matches this request code to find the area picker's answer.
         */
        const val REQUEST_AREA = 1050

        /**
         * The bundle becomes the arguments as it is. A null bundle gives a blank, new address.
         */
        fun newInstance(bundle: Bundle?): AddGoodsAddressFragment {
            val fragment = AddGoodsAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
