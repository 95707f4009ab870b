/*
 * Screen for contacting or complaining to the platform about a goods order. start packs a contact
 * type tag and the order into the intent extras. getFragment hands those extras to the fragment,
 * and componentInject wires the presenter through Dagger using that fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 联系平台，吐槽平台的 Activity
 */
class ContactPlatformActivity : TSActivity<ContactPlatformPresenter, ContactPlatformFragment>() {

    companion object {

        /**
         * Values meant for the tag argument of start, stored under BUNDLE_CONTACT_TYPE.
         */
        const val TYPE_OTHER = "0" //其他
        const val TYPE_FEEDBACK = "1" //反馈

        const val BUNDLE_CONTACT_TYPE = "bundle_contact_type"
        const val BUNDLE_CONTACT_GOODS_ORDER = "bundle_contact_goods_order"

        fun start(context: Context, tag: String, goodsOrderBean: GoodsOrderBean) {
            Intent(context, ContactPlatformActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(BUNDLE_CONTACT_TYPE,tag)
                    putParcelable(BUNDLE_CONTACT_GOODS_ORDER, goodsOrderBean)
                })
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        // The container fragment is cast to the contract view; the cast throws ClassCastException
        // if the fragment does not implement it.
        val contactPlatformContractModule = ContactPlatformContractModule(mContanierFragment as ContactPlatformContract.View)
        DaggerContactPlatformContractComponent.builder().appComponent(appComponent).apply {
            contactPlatformContractModule(contactPlatformContractModule)
        }.build().inject(this)
    }

    /**
     * Passing the whole extras bundle lets the fragment read the contact type and order under the
     * BUNDLE_ keys set in start.
     */
    override fun getFragment(): ContactPlatformFragment = ContactPlatformFragment.newInstance(intent.extras)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
