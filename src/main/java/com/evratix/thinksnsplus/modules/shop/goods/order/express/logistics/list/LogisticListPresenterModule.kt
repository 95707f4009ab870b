/*
 * Provides the view this module was built with, for the list presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule(private val view: LogisticListContract.View) {

    @Provides
    fun provideView(): LogisticListContract.View {
        return view
    }
}
