/*
 * Gives Dagger the detail view the module was built with; JvmName fixes the internal provider's
 * JVM name.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListDetailPresenterModule(private val view: LogisticListDetailContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): LogisticListDetailContract.View {
        return view
    }
}
