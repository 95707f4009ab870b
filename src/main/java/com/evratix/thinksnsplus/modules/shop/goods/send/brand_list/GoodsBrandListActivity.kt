/*
 * Hosts the brand picker fragment and passes it the launch extras. Activity results and back
 * presses are forwarded to it. Callers open the screen through start and read the chosen brand
 * from the result under BUNDLE_EDIT_GOODS_BRAND_DATA.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

class GoodsBrandListActivity : TSActivity<GoodsBrandListPresenter, GoodsBrandListFragment>() {
    override fun getFragment(): GoodsBrandListFragment {
        return GoodsBrandListFragment.newInstance(intent.extras)

    }

    /**
     * Left empty because the fragment builds its own Dagger component and injects itself in
     * initView.
     */
    override fun componentInject() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so the fragment alone decides what a back press does.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    companion object {
        const val BUNDLE_EDIT_GOODS_BRAND_DATA = "bundle_edit_goods_brand_data"
        fun start(activity: Activity, chooseData: BrandBean?, requestCode: Int) {
            val intent = Intent(activity, GoodsBrandListActivity::class.java)
            val bundle = Bundle()
            // With no current choice the key is left out, and the fragment's getParcelable lookup
            // then yields null.
            chooseData?.let {
                bundle.putParcelable(BUNDLE_EDIT_GOODS_BRAND_DATA, chooseData)
            }
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
