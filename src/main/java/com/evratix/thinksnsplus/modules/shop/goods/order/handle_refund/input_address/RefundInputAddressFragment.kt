/*
 * Shows a form for the return address of a refund order, above a summary of the ordered goods.
 * Text edits, the area picker, the address list and the presenter's default-address lookup all
 * write into the one `address` bean, and each edit re-checks whether submit may be enabled.
 * Submitting hands the order and that bean to the presenter. When the success snackbar times out,
 * the screen closes together with HandleRefundActivity. initView must read the order before
 * initData uses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import java.util.concurrent.TimeUnit

class RefundInputAddressFragment : TSFragment<RefundInputAddressContract.Presenter>(), RefundInputAddressContract.View {

    /**
     * Set only when arguments exist; otherwise the first read in initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoodsOrderBean: GoodsOrderBean
    /**
     * Mutated in place and never replaced, so every handler and the submit call see the same
     * object.
     */
    val address: GoodsAddressBean = GoodsAddressBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_refund_input_address

    override fun initView(rootView: View) {
        super.initView(rootView)
        if (arguments != null) {
            // Throws if the bundle lacks the order under bundleGoodsOrderKey.
            mGoodsOrderBean = requireArguments().getParcelable<GoodsOrderBean>(bundleGoodsOrderKey)!!
        }
        bindEvents()
    }

    fun bindEvents() {
        // throttleFirst drops repeat taps within one second, and bindToLifecycle ends each
        // subscription with the fragment.
        RxView.clicks(view!!.findViewById<View>(R.id.bt_submit)!!).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe { this.onSubmitClick(it) }
        RxView.clicks(view!!.findViewById<View>(R.id.tv_belong_area)!!).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onAreaClick(it) }

        // textChanges also emits the current text on subscribe, so the submit button's state is
        // set as soon as events are bound.
        RxTextView.textChanges(view!!.findViewById<DeleteEditText>(R.id.et_address_username)!!)
                .compose(bindToLifecycle())
                .subscribe { onNameChanged(it) }

        RxTextView.textChanges(view!!.findViewById<DeleteEditText>(R.id.et_address_phone)!!)
                .compose(bindToLifecycle())
                .subscribe { onPhoneChanged(it) }

        RxTextView.textChanges(view!!.findViewById<DeleteEditText>(R.id.et_address_des)!!)
                .compose(bindToLifecycle())
                .subscribe { onDetailChanged(it) }
    }

    override fun initData() {
        super.initData()
        showGoodsInfo()
        mPresenter.getDefaultAddress()
    }

    fun showGoodsInfo() {
        try {
            val imageSize = resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
            // An empty photos list throws here; the catch only skips the picture, and the rest of
            // the summary still renders.
            val imageUrl = ImageUtils.getImageResizeUrl(mGoodsOrderBean.commodity.photos[0].image, imageSize, imageSize, 100)
            ImageUtils.loadImageDefault(view!!.findViewById<ImageView>(R.id.iv_goods_pic)!!, imageUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view!!.findViewById<TextView>(R.id.tv_goods_name)!!.text = mGoodsOrderBean.commodity.title

        if (mGoodsOrderBean.commodity_option.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tv_goods_option)!!.visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tv_goods_option)!!.run {
                this.text = mGoodsOrderBean.commodity_option
                visibility = View.VISIBLE
            }
        }
        // A quantity of 3 shows as "x 3".
        view!!.findViewById<TextView>(R.id.tv_goods_num)!!.text = "x ${mGoodsOrderBean.quantity}"

        // Shows the unit price, e.g. total_amount 300 with quantity 3 gives 100, and the score
        // total is split the same way.
        view!!.findViewById<TextView>(R.id.tv_goods_price)!!.text = ShopUtils.convertDisplayPriceWithColorForOrder(context,
                mGoodsOrderBean.total_amount / mGoodsOrderBean.quantity,
                mGoodsOrderBean.total_score / mGoodsOrderBean.quantity,
                SystemRepository.getGoldName(context),
                R.color.colorW3,
                R.color.important_for_content)
    }

    private fun onSubmitClick(void: Void?) {
        // Sends whatever the bean holds; province, city and county are not checked before sending.
        mPresenter.submitAddress(mGoodsOrderBean, address)
    }

    private fun onAreaClick(void: Void?) {
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(bundleGoodsAddressKey, address)
        bundle.putInt("bundle_current_level", 2)
        intent.putExtras(bundle)
        // The current bean travels to the picker. The result comes back through the activity into
        // onActivityResult.
        mActivity.startActivityForResult(intent, 1050)
    }

    private fun onNameChanged(it: CharSequence) {
        address.name = it.toString().trim()
        updateSubmitEnabled()
    }

    private fun onPhoneChanged(it: CharSequence) {
        address.phone = it.toString().trim()
        updateSubmitEnabled()
    }

    private fun onDetailChanged(it: CharSequence) {
        address.detail = it.toString().trim()

        updateSubmitEnabled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from either the area picker or the
        // address list, carrying an address bean, overwrites the form.
        if (resultCode == Activity.RESULT_OK && data?.extras != null) {
            val chosenAddress = data.extras!!.getParcelable<GoodsAddressBean>(bundleGoodsAddressKey) ?: return
            updateAddress(chosenAddress)
        }
    }

    fun applyAddressFromIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        intent.extras?.run {
            val chosenAddress = getParcelable<GoodsAddressBean>(bundleGoodsAddressKey) ?: return
            updateAddress(chosenAddress)
        }
    }

    /**
     * Hides the keyboard, then opens the address list in the mode flagged by bundle_is_look. The
     * order's existing address is passed only when present, and the result returns under
     * requestAddressList.
     */
    override fun setRightClick() {
        super.setRightClick()
        DeviceUtils.hideSoftKeyboard(requireContext().applicationContext, view!!.findViewById<DeleteEditText>(R.id.et_address_des)!!)
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (mGoodsOrderBean.address != null){
            bundle.putParcelable(bundleGoodsAddressKey, mGoodsOrderBean.address)
        }
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, requestAddressList)
    }

    override fun updateDefaultAddress(data: List<GoodsAddressBean>) {
        // The address flagged as default wins, otherwise the first one; an empty list leaves the
        // form untouched.
        var defaultAddress = data.find { it.isIs_default }
        if (defaultAddress == null) {
            defaultAddress = data.firstOrNull() ?: return
        }
        updateAddress(defaultAddress)
    }

    /**
     * Copies fields one by one rather than swapping the reference, so the bean stays shared. The
     * setText calls in showAddress then fire the text listeners, which store trimmed values again
     * and refresh the submit button.
     */
    fun updateAddress(chooseAddress: GoodsAddressBean) {
        address.id = chooseAddress.id
        address.province = chooseAddress.province
        address.city = chooseAddress.city
        address.county = chooseAddress.county
        address.postcode = chooseAddress.postcode
        address.isIs_default = chooseAddress.isIs_default
        address.phone = chooseAddress.phone
        address.name = chooseAddress.name
        address.detail = chooseAddress.detail
        showAddress()
    }

    /**
     * Joins the non-empty parts with spaces, e.g. province "A", city "B", empty county gives "A B
     * " and trim makes it "A B". Null text fields become empty strings.
     */
    fun showAddress() {
        var addressStr = ""
        address.run {
            if (!province.isNullOrEmpty()) {
                addressStr += province + " "
            }
            if (!city.isNullOrEmpty()) {
                addressStr += city + " "
            }
            if (!county.isNullOrEmpty()) {
                addressStr += county
            }
            view!!.findViewById<TextView>(R.id.tv_belong_area)!!.text = addressStr.trim()
            view!!.findViewById<EditText>(R.id.et_address_des)!!.setText(detail ?: "")
            view!!.findViewById<EditText>(R.id.et_address_username)!!.setText(name ?: "")
            view!!.findViewById<EditText>(R.id.et_address_phone)!!.setText(phone ?: "")
        }
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // This matches the message the presenter shows after a successful submit, so other success
        // prompts do not close the screen.
        if (prompt == Prompt.SUCCESS && getString(R.string.handle_success) == message) {
            // 成功退出
            ActivityHandler.getInstance().removeActivity(HandleRefundActivity::class.java)
            mActivity.finish()
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.refund_input_address)
    }

    override fun setRightImg(): Int {
        return R.mipmap.address_list
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    /**
     * Requires name, phone and detail to be non-empty; area fields play no part.
     */
    fun updateSubmitEnabled() {
        view!!.findViewById<TextView>(R.id.bt_submit)!!.isEnabled = !TextUtils.isEmpty(address.name) && !TextUtils.isEmpty(address.phone) && !TextUtils.isEmpty(address.detail)
    }

    companion object {
        /**
         * These keys are shared with the launching activity and with the pickers' bundles.
         */
        const val bundleGoodsOrderKey = "bundle_goods_order"
        const val bundleGoodsAddressKey = "bundle_goods_address"
        const val requestAddressList = 10069

        /**
         * A null bundle leaves mGoodsOrderBean unset.
         */
        fun newInstance(bundle: Bundle?): RefundInputAddressFragment {
            val fragment = RefundInputAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
