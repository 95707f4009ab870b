/*
 * Screen where the seller writes the text above and below the goods pictures and then publishes.
 * The draft and the two photo lists arrive as serializable fragment arguments. The texts are
 * copied from the edit fields into the draft before publishing and before going back, so neither
 * path loses what was typed. Publishing goes through the presenter, which calls updateGoodsBean
 * once the goods is stored. Going back returns the draft to the caller as an OK result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import kotlinx.android.synthetic.main.fragment_edit_goods_detail.*

/**
 * The detail of the goods being published: the text above and below its pictures; publishes it.
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View {

    // Always set in onCreate, with an empty draft when the arguments carry none, so later methods
    // can read it.
    private lateinit var mSendGoodsData: SendGoodsDataBean
    // Replaced by the argument list when one is present; the same list objects go to the presenter
    // and back in the result bundle.
    private var mSelectedPhotos: ArrayList<ImageBean> = arrayListOf()
    private var mContentPhotos: ArrayList<ImageBean> = arrayListOf()

    companion object {
        private const val BUNDLE_DATA = "bundle_send_goods_data"
        private const val BUNDLE_PHOTOS = "bundle_send_goods_selected_local_photos"
        private const val BUNDLE_CONTENT_PHOTOS = "bundle_send_goods_content_selected_local_photos"

        fun newInstance(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? turns a missing or mistyped argument into null, so the defaults stay in place
        // instead of a ClassCastException being thrown.
        mSendGoodsData = arguments?.getSerializable(BUNDLE_DATA) as? SendGoodsDataBean ?: SendGoodsDataBean()
        (arguments?.getSerializable(BUNDLE_PHOTOS) as? ArrayList<ImageBean>)?.let { mSelectedPhotos = it }
        (arguments?.getSerializable(BUNDLE_CONTENT_PHOTOS) as? ArrayList<ImageBean>)?.let { mContentPhotos = it }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_edit_goods_detail

    // A draft with no goodsId is a new goods; a draft with one is an edit of existing goods.
    override fun setCenterTitle(): String = getString(
            if (mSendGoodsData.goodsId == null) R.string.send_goods else R.string.edit_goods)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun initView(rootView: View) {
        super.initView(rootView)
        et_top_text.setText(mSendGoodsData.top_text)
        et_bottom_text.setText(mSendGoodsData.bottom_text)
    }

    override fun setRightClick() {
        // The edit fields are copied into the draft first, because the presenter gets the draft,
        // not the fields.
        keepTexts()
        mPresenter.publishGoods(mSendGoodsData, mSelectedPhotos, mContentPhotos)
    }

    private fun keepTexts() {
        mSendGoodsData.top_text = et_top_text.text.toString()
        mSendGoodsData.bottom_text = et_bottom_text.text.toString()
    }

    /**
     * Back hands the draft, with the texts written here, to the goods form.
     */
    override fun onBackPressed(): Boolean {
        keepTexts()
        // The result bundle uses the same keys this fragment reads its arguments with.
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, mSendGoodsData)
        bundle.putSerializable(BUNDLE_PHOTOS, mSelectedPhotos)
        bundle.putSerializable(BUNDLE_CONTENT_PHOTOS, mContentPhotos)
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
        // true tells the caller the back press has been handled here.
        return true
    }

    override fun setLeftClick() {
        // The title bar's back button takes the same route as the device back key.
        onBackPressed()
    }

    /**
     * Published: the goods' detail opens, and the forms close.
     */
    override fun updateGoodsBean(goodsBean: GoodsBean) {
        GoodsDetailActivity.start(mActivity, goodsBean)
        // RESULT_FIRST_USER differs from the RESULT_OK sent on back, so the caller can tell a
        // publish from a returned draft.
        mActivity.setResult(Activity.RESULT_FIRST_USER)
        mActivity.finish()
    }
}
