/*
 * Hosts the address form fragment, passing it the launching intent's extras as its arguments. It
 * injects the presenter through a component built from the AppComponent and a module that holds
 * that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Adds a delivery address, or edits and deletes the one passed as "bundle_goods_address".
 */
class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    /**
     * With null extras the fragment has no arguments and treats the form as a new address.
     */
    override fun getFragment(): AddGoodsAddressFragment = AddGoodsAddressFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerAddGoodsAddressPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(AddGoodsAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
