/*
 * Dagger module that supplies the view given at construction wherever the contract view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import dagger.Module
import dagger.Provides

@Module
class ContactPlatformContractModule(private val mView: ContactPlatformContract.View) {

    @Provides
    fun provideContractView(): ContactPlatformContract.View {
        return mView
    }

}
