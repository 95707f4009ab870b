/*
 * Hands Dagger the view the module was built with, so the presenter is constructed around it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import dagger.Module
import dagger.Provides

@Module
class ExpressInputModule(private val view: ExpressInputContract.View) {

    @Provides
    fun provideContractView(): ExpressInputContract.View {
        return view
    }
}
