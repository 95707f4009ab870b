/*
 * Shows the user's shipping addresses in a list loaded through the injected presenter and keeps
 * that list in step with results from AddGoodsAddressActivity. A row tap either returns the
 * address to the caller (look mode, set by arguments) or opens it for editing, as the edit button
 * always does. The add button opens a blank form. onActivityResult patches mListDatas by request
 * code, clears other defaults when the returned address is default, and refreshes.
 * selectedAddress, the address passed in, is kept in step so the back key can return it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_goods_address_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * @Describe 商品收货地址列表
 */
class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(),
        GoodsAddressListContract.View, MultiItemTypeAdapter.OnItemClickListener, GoodsAddressListAdapter.OnEditClickLisener {

    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter
    /**
     * Index of the row last sent for editing; a saved edit result is written back at this index.
     */
    private var editPosition: Int = 0
    private var lookMode: Boolean = false //是否查看模式
    /**
     * Address handed in by the caller under "bundle_goods_address". Back returns it, and it is
     * cleared if that address is deleted.
     */
    private var selectedAddress: GoodsAddressBean? = null

    override fun initView(rootView: View) {
        // Dagger fills mGoodsListPresenter and wires this fragment in as the presenter's view
        // before super.initView runs.
        DaggerGoodsAddressListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(GoodsAddressListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        if (arguments != null) {
            lookMode = requireArguments().getBoolean(KEY_IS_LOOK)
            selectedAddress = requireArguments().getParcelable("bundle_goods_address") as GoodsAddressBean?
        }
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    /**
     * Besides the base data setup, this wires the add button. Taps are throttled to one per second
     * so a double tap opens only one form. The subscription is bound to the lifecycle so it ends
     * with the fragment.
     */
    override fun initData() {
        super.initData()
        // 添加按钮
        RxView.clicks(bt_add_goods_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe { onAddClick() }
    }

    /**
     * 点击添加按钮
     */
    private fun onAddClick() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        // Tagged REQUEST_ADD_ADDRESS so onActivityResult appends the returned address.
        mActivity.startActivityForResult(intent, REQUEST_ADD_ADDRESS)
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    /**
     * With a selected address, back returns it to the caller as RESULT_OK and finishes; otherwise
     * it falls back to setLeftClick.
     */
    override fun onBackPressed(): Boolean {
        selectedAddress?.let {
            returnAddress(it)
        } ?: setLeftClick()
        return true
    }


    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        // The adapter is built over mListDatas itself, so changes made to that list in
        // onActivityResult are what the rows display.
        val adapter = GoodsAddressListAdapter(mActivity, mListDatas)
        adapter.setOnItemClickListener(this)
        adapter.onEditClickListener = this
        return adapter
    }

    override fun setCenterTitle(): String {
        return getString(R.string.address_user_receive_des)
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_address_list
    }

    /**
     * In look mode the tapped address goes straight back to the caller; otherwise the tap behaves
     * exactly like the edit button.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (lookMode) {
            returnAddress(mListDatas[position])
        } else {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            mActivity.startActivityForResult(intent, REQUEST_EDIT_ADDRESS)
            editPosition = position
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onEditClick(position: Int) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, REQUEST_EDIT_ADDRESS)
        editPosition = position
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            try {
                if (requestCode == REQUEST_ADD_ADDRESS) {
                    // A result that carries no address leaves the list untouched.
                    if (data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") == null) {
                        return
                    }
                    val responseAddress = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                    // A new default address clears the flag on every existing item before it is
                    // appended, so only the new one is marked.
                    if (responseAddress!!.isIs_default) {
                        for (goodsAddressBean in mListDatas) {
                            goodsAddressBean.isIs_default = false
                        }
                    }
                    mListDatas.add(responseAddress)
                } else if (requestCode == REQUEST_EDIT_ADDRESS) {
                    // A non-zero delete id means the edited address was removed. 0, which getInt
                    // returns when the key is absent, means it was saved instead.
                    val id = data.extras!!.getInt("bundle_goods_address_delete_id")
                    if (id != 0) {
                        if (selectedAddress?.id == id) selectedAddress = null
                        // If the id is not in the local list, the whole list is reloaded; the
                        // early return skips the second refreshData below.
                        val address = mListDatas.firstOrNull { it.id == id } ?: run {
                            refreshData()
                            return
                        }
                        mListDatas.remove(address)
                    } else {
                        if (data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") == null) {
                            return
                        }
                        val responseAddress = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                        if (responseAddress!!.isIs_default) {
                            // 处理一个是默认的唯一性
                            for (goodsAddressBean in mListDatas) {
                                goodsAddressBean.isIs_default = false
                            }
                        }
                        // For example, with list [A default, B] and B edited to default at index
                        // 1, A loses its flag and then index 1 becomes the returned B.
                        mListDatas[editPosition] = responseAddress
                        // Keeps the address that back would return in step with the edit, matched
                        // by id.
                        selectedAddress?.let {
                            if (responseAddress.id == it.id) selectedAddress = responseAddress
                        }
                    }
                } else {
                    return
                }
                refreshData()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun returnAddress(addressBean: GoodsAddressBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {

        /**
         * Request codes that route activity results in onActivityResult.
         */
        const val REQUEST_ADD_ADDRESS = 1008
        const val REQUEST_EDIT_ADDRESS = 1009
        const val REQUEST_ADDRESS_UNUSED = 1010
        const val KEY_IS_LOOK = "bundle_is_look"

        /**
         * The bundle becomes the arguments read in initView, supplying look mode and the
         * preselected address.
         */
        fun newInstance(bundle: Bundle?): GoodsAddressListFragment {
            val fragment = GoodsAddressListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
