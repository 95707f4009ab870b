/*
 * Opens the goods detail editor for a goods listing and routes its callbacks to the hosted
 * fragment. The static start method packs the listing data and two photo lists into serializable
 * extras, and launches the screen for a result with code 1006. getFragment hands those extras to
 * the fragment. componentInject then builds the Dagger component around the same fragment as the
 * presenter's view. Activity results and the back button are forwarded to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

/**
 * @Describe 编辑商品详情页
 */
class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {
    override fun componentInject() {
        // The module takes mContanierFragment cast to the contract View, so the fragment must
        // already exist when injection runs, or the cast fails.
        DaggerEditGoodsDetailPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule(mContanierFragment as EditGoodsDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): EditGoodsDetailFragment {
        return EditGoodsDetailFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results started from inside this screen reach the activity first, so they are passed on
        // for the fragment to handle.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Callers must compare against this code in their own onActivityResult to pick up the
         * edited data.
         */
        const val editRequestCode = 1006

        /**
         * @param sendGoodsDataBean 商品发布的基本数据
         * @param mSelectedContentPhotos 选中的商品内容图片
         */
        fun start(context: Context, sendGoodsDataBean: SendGoodsDataBean, mSelectedPhotos: ArrayList<ImageBean>, mSelectedContentPhotos: ArrayList<ImageBean>) {
            val intent = Intent(context, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("bundle_send_goods_data", sendGoodsDataBean)
            bundle.putSerializable("bundle_send_goods_selected_local_photos", mSelectedPhotos)
            bundle.putSerializable("bundle_send_goods_content_selected_local_photos", mSelectedContentPhotos)
            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, editRequestCode)
        }
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen happens only if the fragment decides to.
        mContanierFragment.onBackPressed()
    }
}
